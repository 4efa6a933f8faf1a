/*
 * Wraps an okio Buffer; write returns this, so out.write(a, 0, 2).write(b, 0, 3).readAll() yields
 * five bytes.
 */
package unnamed;

import okio.Buffer;

/** okio's Buffer as the Java code writes to it and reads everything back. */
public final class OutputBuffer {
    public final Buffer buffer = new Buffer();

    public OutputBuffer write(byte[] source, int offset, int byteCount) {
        buffer.write(source, offset, byteCount);
        return this;
    }

    /** Everything written and not yet read; the buffer is empty afterwards. */
    public byte[] readAll() {
        return buffer.readByteArray();
    }
}
