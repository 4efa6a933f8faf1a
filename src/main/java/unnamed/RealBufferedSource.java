/*
 * Pairs an okio source with a SourceBuffer that readers fill by calling upstream.read with the
 * buffer and a byte count. The returned count, or -1 at the end, tells them when to stop.
 */
package unnamed;

import java.io.Closeable;
import java.io.IOException;

import okio.Source;

/**
 * okio's buffered source, as the files read it by hand: the upstream source and the buffer it reads into, so
 * a reader can move whole segments out of the buffer as they fill (see SourceBuffer.completeSegments).
 */
public final class RealBufferedSource implements Closeable {
    public final SourceBuffer buffer = new SourceBuffer();
    public final Upstream upstream;

    public RealBufferedSource(Source source) {
        this.upstream = new Upstream(source);
    }

    @Override
    public void close() throws IOException {
        // The upstream closes first; clearing the buffer afterwards drops any bytes read but not
        // yet consumed.
        upstream.source.close();
        buffer.buffer.clear();
    }

    /** The source underneath, read into a SourceBuffer. */
    public static final class Upstream {
        final Source source;

        Upstream(Source source) {
            this.source = source;
        }

        /** Reads up to byteCount bytes into sink; -1 at the end of the source. */
        public long read(SourceBuffer sink, long byteCount) throws IOException {
            return source.read(sink.buffer, byteCount);
        }
    }
}
