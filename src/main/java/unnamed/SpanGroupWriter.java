/*
 * flush calls each span writer's flush in list order and stops at the first
 * MediaCacheStorageException, leaving later spans unflushed. Committing is left to the caller.
 */
package unnamed;

import io.eltavan.ytmedia.cache.MediaCacheStorageException;

/** Writes a SpanGroup: flush makes every span's bytes durable, so its spans can then be committed. */
public final class SpanGroupWriter {
    public final SpanGroup group;

    public SpanGroupWriter(SpanGroup group) {
        this.group = group;
    }

    public void flush() throws MediaCacheStorageException {
        for (SpanEntry span : group.spans) {
            span.writer.flush();
        }
    }
}
