/*
 * Holds the link actions; ENTRIES wraps values() so Java code can walk them like Kotlin's entries.
 */
package unnamed;

/**
 * What to do with a link the app is opened with; the intent extra io.eltavan.android.extra.LINK_ACTION
 * names it, and an unknown or absent name means OPEN.
 */
public enum LinkAction {
    OPEN;

    /** Kotlin's entries: the constants in declaration order. */
    public static final EntryList ENTRIES = new EntryList(values());
}
