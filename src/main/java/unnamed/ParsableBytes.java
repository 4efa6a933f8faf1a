/*
 * Reads a byte array sequentially, keeping a read position below a limit that may be smaller than
 * the array. Reads advance position, and bytesLeft tells how much remains before the limit.
 */
package unnamed;

/** A byte array read from front to back: bytes between position and limit are left to read. */
public final class ParsableBytes {
    public byte[] data;
    public int position;
    public int limit;

    public ParsableBytes(int size) {
        this.data = new byte[size];
        this.limit = size;
    }

    /**
     * position starts at 0. limit may be less than data.length when only a prefix holds valid
     * bytes.
     */
    public ParsableBytes(byte[] data, int limit) {
        this.data = data;
        this.limit = limit;
    }

    public int bytesLeft() {
        return limit - position;
    }

    public void setPosition(int position) {
        // position may equal limit, which leaves nothing to read.
        if (position < 0 || position > limit) {
            throw new IllegalArgumentException("position " + position + " outside 0.." + limit);
        }
        this.position = position;
    }

    public void readBytes(byte[] buffer, int offset, int length) {
        // Nothing here compares against limit; callers keep length within bytesLeft(). Only the
        // array's own bounds make arraycopy throw.
        System.arraycopy(data, position, buffer, offset, length);
        position += length;
    }

    /** Reads four bytes as a big-endian int. */
    public int readInt() {
        // & 0xFF stops sign extension, so byte 0xFF adds 255, not -1. Bytes 00 00 01 02 give 258,
        // and FF FF FF FF gives -1.
        int value = (data[position] & 0xFF) << 24
                | (data[position + 1] & 0xFF) << 16
                | (data[position + 2] & 0xFF) << 8
                | (data[position + 3] & 0xFF);
        position += 4;
        return value;
    }
}
