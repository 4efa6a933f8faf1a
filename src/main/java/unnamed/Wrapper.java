/*
 * Holds a builder, a kind and an owner together; all three are final and set once in the
 * constructor.
 */
package unnamed;

/** A builder bound to its owner: what DispatchFunction kind 3 gives back once the owner is set. */
public final class Wrapper {
    public final Builder builder;
    public final int kind;
    public final Object owner;

    public Wrapper(Builder builder, int kind, Object owner) {
        this.builder = builder;
        this.kind = kind;
        this.owner = owner;
    }
}
