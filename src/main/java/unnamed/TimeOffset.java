/*
 * Holds a single long time offset as a timed entry.
 */
package unnamed;

public final class TimeOffset implements TimedEntry {
    public final long offset;

    public TimeOffset(final long offset) {
        super();
        this.offset = offset;
    }
}
