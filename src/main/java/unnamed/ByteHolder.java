/*
 * Keeps the array it is given, not a copy.
 */
package unnamed;

/** Bytes handed on as one value. */
public final class ByteHolder {
    public final byte[] bytes;

    public ByteHolder(byte[] bytes) {
        this.bytes = bytes;
    }
}
