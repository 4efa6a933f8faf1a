/*
 * A mutable long box that a lambda can capture and update in place.
 */
package unnamed;

/** A long a lambda shares with the code around it and may replace (Kotlin's Ref.LongRef). */
public final class LongHolder {
    public long value;
}
