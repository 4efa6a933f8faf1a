/*
 * Owns the okio source: reading a string consumes the bytes it returns, and once close has closed
 * the source nothing more can be read.
 */
package unnamed;

import java.io.IOException;
import java.nio.charset.Charset;

import okio.BufferedSource;

/** A response body's okio source. */
public final class BodySource implements AutoCloseable {
    public final BufferedSource source;

    public BodySource(BufferedSource source) {
        this.source = source;
    }

    public String readString(Charset charset) throws IOException {
        return source.readString(charset);
    }

    @Override
    public void close() throws IOException {
        source.close();
    }
}
