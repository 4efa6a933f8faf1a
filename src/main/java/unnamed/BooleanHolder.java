/*
 * A mutable box whose value starts false.
 */
package unnamed;

/** A flag a lambda shares with the code around it and may set (Kotlin's Ref.BooleanRef). */
public final class BooleanHolder {
    public boolean value;
}
