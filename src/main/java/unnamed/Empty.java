/*
 * A singleton marker object. Only INSTANCE can exist because the constructor is private.
 */
package unnamed;

/** The value that stands for nothing, where null would be ambiguous. */
public final class Empty {
    public static final Empty INSTANCE = new Empty();

    private Empty() {
    }

    @Override
    public String toString() {
        return "Empty";
    }
}
