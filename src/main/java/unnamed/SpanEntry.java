/*
 * Holds only the writer; SpanGroupWriter.flush reaches each span's bytes through it.
 */
package unnamed;

/** One span of a cache blob being written, and the writer of its bytes. */
public final class SpanEntry {
    public final SpanWriter writer;

    public SpanEntry(SpanWriter writer) {
        this.writer = writer;
    }
}
