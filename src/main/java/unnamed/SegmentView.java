/*
 * Describes a readable slice without copying: pos is inclusive and limit exclusive, so the segment
 * holds limit - pos bytes, and next starts null until it is linked.
 */
package unnamed;

/** One segment of a SourceBuffer, read in place: the bytes data[pos, limit), then the next segment. */
public final class SegmentView {
    public final byte[] data;
    public final int pos;
    public final int limit;
    public SegmentView next;

    public SegmentView(byte[] data, int pos, int limit) {
        this.data = data;
        this.pos = pos;
        this.limit = limit;
    }
}
