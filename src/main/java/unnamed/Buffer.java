/*
 * Allocates size bytes and sets every one of them to initial; a negative size throws
 * NegativeArraySizeException.
 */
package unnamed;

import java.util.Arrays;

/** A fixed-size byte buffer, every byte starting at initial. */
public final class Buffer {
    public final byte[] data;

    public Buffer(int size, byte initial) {
        this.data = new byte[size];
        Arrays.fill(this.data, initial);
    }
}
