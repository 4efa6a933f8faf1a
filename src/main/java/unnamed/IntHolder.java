/*
 * A mutable int box, so a lambda and the code around it share one value.
 */
package unnamed;

/** An int a lambda shares with the code around it and may replace (Kotlin's Ref.IntRef). */
public final class IntHolder {
    public int value;
}
