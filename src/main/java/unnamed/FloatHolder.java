/*
 * A mutable box: a change to value is seen by everyone holding it.
 */
package unnamed;

/** A float a lambda shares with the code around it and may replace (Kotlin's Ref.FloatRef). */
public final class FloatHolder {
    public float value;
}
