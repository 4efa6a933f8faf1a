/*
 * Immutable pair of bounds with equality by both ends. hashCode is 31*start+end, so (1, 2) hashes
 * to 33, and toString prints "1..2".
 */
package unnamed;

/** A run of characters in a text: start included, end excluded. */
public final class TextRange {
    public final int start;
    public final int end;

    public TextRange(int start, int end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TextRange && ((TextRange) other).start == start && ((TextRange) other).end == end;
    }

    @Override
    public int hashCode() {
        return start * 31 + end;
    }

    @Override
    public String toString() {
        return start + ".." + end;
    }
}
