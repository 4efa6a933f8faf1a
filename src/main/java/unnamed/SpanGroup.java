/*
 * Both fields are final. SpanGroupWriter walks spans in list order when it flushes the group.
 */
package unnamed;

import java.util.List;

/**
 * The spans of a cache blob written together (TypedHolder kind 15): the blob's id and its spans
 * (SpanEntry), each with the writer of its bytes.
 */
public final class SpanGroup {
    public final long blobSpanId;
    public final List<SpanEntry> spans;

    public SpanGroup(long blobSpanId, List<SpanEntry> spans) {
        this.blobSpanId = blobSpanId;
        this.spans = spans;
    }
}
