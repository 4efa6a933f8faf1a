/*
 * Boxes a packed velocity so it can travel through generic suspend results, with equality and hash
 * based only on the long. toString unpacks the halves, so 0x3F80000040000000 prints as (1.0, 2.0)
 * px/sec.
 */
package unnamed;

/**
 * A boxed Compose Velocity (x and y px/s as two float bit patterns in one long, x high), as the
 * suspend fling callbacks of a nested-scroll connection return it; 0 is Velocity.Zero.
 */
public final class ItemResult {
    public final long packedValue;

    public ItemResult(long packedValue) {
        this.packedValue = packedValue;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ItemResult && this.packedValue == ((ItemResult) other).packedValue;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(this.packedValue);
    }

    @Override
    public String toString() {
        // (int) packedValue keeps the low 32 bits, which hold y, while >> 32 brings x down into an
        // int.
        return "(" + Float.intBitsToFloat((int) (packedValue >> 32)) + ", "
                + Float.intBitsToFloat((int) packedValue) + ") px/sec";
    }
}
