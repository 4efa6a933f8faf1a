/*
 * An immutable value type: two positions are equal when both their time and byte offset match, and
 * hashCode and toString derive from those same two fields.
 */
package unnamed;

/** A point to seek to: a time and the byte offset where reading starts for it. */
public final class SeekPosition {
    /** The start of a stream. */
    public static final SeekPosition START = new SeekPosition(0L, 0L);

    public final long timeUs;
    public final long position;

    public SeekPosition(long timeUs, long position) {
        this.timeUs = timeUs;
        this.position = position;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SeekPosition)) {
            return false;
        }
        SeekPosition that = (SeekPosition) other;
        return timeUs == that.timeUs && position == that.position;
    }

    @Override
    public int hashCode() {
        // Example: timeUs 1 and position 2 hash to 31 * 1 + 2 = 33, so equal positions always hash
        // alike.
        return 31 * Long.hashCode(timeUs) + Long.hashCode(position);
    }

    @Override
    public String toString() {
        return "[timeUs=" + timeUs + ", position=" + position + "]";
    }
}
