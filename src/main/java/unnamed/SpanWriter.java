/*
 * A span ends through either commit or release. SpanGroupWriter.flush calls only flush on each
 * span.
 */
package unnamed;

import io.eltavan.ytmedia.cache.MediaCacheStorageException;

/**
 * Writes one span of the media cache: flush makes what was written durable, commit makes the span
 * part of the cache, release gives it up without committing.
 */
public interface SpanWriter {
    void flush() throws MediaCacheStorageException;

    void commit() throws MediaCacheStorageException;

    void release() throws MediaCacheStorageException;
}
