/*
 * Pairs a kind number with the object it acts on; both are fixed at construction.
 */
package unnamed;

/** A saved-state registry as its owner hands it out (kind 15), over the store that keeps it. */
public final class TaggedAction {
    public final int kind;
    public final Object target;

    public TaggedAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
