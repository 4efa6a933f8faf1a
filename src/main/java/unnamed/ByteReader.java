/*
 * Reads little-endian integers and raw bytes from an okio Source that is buffered once at
 * construction. Every read moves forward, so calls must follow the record layout in order. okio
 * throws EOFException when the source ends before a read completes. close also closes the
 * underlying source.
 */
package unnamed;

import java.io.IOException;

import okio.BufferedSource;
import okio.Okio;
import okio.Source;

/** A buffered okio source read as little-endian numbers, as a zip file's records are. */
public final class ByteReader implements AutoCloseable {
    public final BufferedSource source;

    public ByteReader(Source source) {
        this.source = Okio.buffer(source);
    }

    public int readIntLe() throws IOException {
        return source.readIntLe();
    }

    public short readShortLe() throws IOException {
        return source.readShortLe();
    }

    public long readLongLe() throws IOException {
        return source.readLongLe();
    }

    public void skip(long byteCount) throws IOException {
        source.skip(byteCount);
    }

    /**
     * Returns exactly byteCount bytes or throws.
     */
    public byte[] readBytes(int byteCount) throws IOException {
        return source.readByteArray(byteCount);
    }

    @Override
    public void close() throws IOException {
        source.close();
    }
}
