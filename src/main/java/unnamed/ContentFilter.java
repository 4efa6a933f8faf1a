/*
 * Declares the two filter choices for content lists; ALL comes first, so its ordinal is 0.
 */
package unnamed;

/** What a list of the user's content shows: ALL of it, or only what is kept on the device. */
public enum ContentFilter {
    ALL,
    DOWNLOADED
}
