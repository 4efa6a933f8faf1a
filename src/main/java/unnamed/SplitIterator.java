/*
 * Scans the text once, left to right; each next runs from the cursor to the next delimiter or the
 * end. Range ends are exclusive. A text with n delimiters yields n + 1 ranges, so an empty text
 * yields one empty range.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/** The ranges of a text between one delimiter character (Kotlin's rangesDelimitedBy), empty ones included. */
public final class SplitIterator implements Iterator<TextRange> {
    private final CharSequence text;
    private final char delimiter;
    private int next;

    public SplitIterator(CharSequence text, char delimiter) {
        this.text = text;
        this.delimiter = delimiter;
    }

    @Override
    public boolean hasNext() {
        // For "a,b" the ranges are 0 to 1 and 2 to 3, after which next is 4 and this is false. For
        // "a," the second range is the empty one at 2.
        return next <= text.length();
    }

    @Override
    public TextRange next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        int end = next;
        while (end < text.length() && text.charAt(end) != delimiter) {
            end++;
        }
        TextRange range = new TextRange(next, end);
        next = end + 1;
        return range;
    }
}
