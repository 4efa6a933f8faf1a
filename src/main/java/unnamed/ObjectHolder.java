/*
 * A single mutable slot; whoever holds the holder sees replacements.
 */
package unnamed;

/** A value a lambda shares with the code around it and may replace (Kotlin's Ref.ObjectRef). */
public final class ObjectHolder {
    public Object value;
}
