/*
 * Checks a range against a size before a read or copy.
 */
package unnamed;

public final class Preconditions {
    private Preconditions() {
    }

    /** Throws unless [offset, offset + count) lies within an array or buffer of the given size. */
    public static void checkOffsetAndCount(long size, long offset, long count) {
        // OR-ing finds either value negative by its sign bit, and size - offset < count avoids
        // overflowing offset + count. Example: size 10, offset 8, count 3 throws.
        if ((offset | count) < 0 || offset > size || size - offset < count) {
            throw new ArrayIndexOutOfBoundsException("size=" + size + " offset=" + offset + " byteCount=" + count);
        }
    }
}
