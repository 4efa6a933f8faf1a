/*
 * Immutable pair of an int index and a long position, both fixed at construction.
 */
package unnamed;

/** A stream as its media segments are looked up (TaskFunction's last kind): its itag (index) and last-modified time (position). */
public final class RangeSpec {
    public final int index;
    public final long position;

    public RangeSpec(int index, long position) {
        this.index = index;
        this.position = position;
    }
}
