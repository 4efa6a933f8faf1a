/*
 * Lets text code move by words from an offset in either direction.
 */
package unnamed;

/** Where words start and end in a text, before or after an offset; -1 when there is none. */
public interface WordBoundaryFinder {
    int previousWordStart(int offset);

    int previousWordEnd(int offset);

    int nextWordStart(int offset);

    int nextWordEnd(int offset);
}
