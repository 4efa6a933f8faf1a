/*
 * Collects static okio helpers for reading and writing cached files, and builds the player cache's
 * key for each stream. The class holds no state; INSTANCE exists only to be passed around as a
 * value.
 */
package unnamed;

import okio.BufferedSink;
import okio.Okio;
import okio.Sink;

public final class PageRepository {
    /** The one instance, for a component that is handed it as a value. */
    public static final PageRepository INSTANCE = new PageRepository();

    private PageRepository() {
    }

    public static BufferedSink buffer(Sink sink) {
        return Okio.buffer(sink);
    }

    /** A source read through a buffer, as the files read a cached file by hand. */
    public static RealBufferedSource buffer(okio.Source source) {
        // An overload of buffer: a Sink argument picks the okio BufferedSink version, a Source
        // argument picks this reader.
        return new RealBufferedSource(source);
    }

    /** A reader of the source, through a buffer. */
    public static BoxReader openReader(okio.Source source) {
        return new BoxReader(Okio.buffer(source));
    }

    /**
     * The player cache's key of one stream: its format (itag) and its last-modified time (lmt), which
     * together name one encoding of one video, so every segment of that stream shares the key.
     */
    public static String buildCacheKey(long lmt, int itag) {
        // The itag comes first despite the parameter order: buildCacheKey(42, 140) gives "140.42".
        return itag + "." + lmt;
    }
}
