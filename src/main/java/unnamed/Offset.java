/*
 * Packs a 2D float offset into one long, with x's raw float bits in the high 32 bits and y's in
 * the low 32 bits. Vector math is done on that packed form through static methods, so no object is
 * needed. Each operation unpacks both halves, computes in float and repacks. The class itself only
 * holds the packed value and compares, hashes and prints it.
 */
package unnamed;

public final class Offset {

    public final long packedValue;

    public Offset(long packedValue) {
        this.packedValue = packedValue;
    }

    // Bit 1 of the mask keeps the packed x (else 0), bit 2 keeps the packed y (else the given y).
    public static long copy(float y, int mask, long packed) {
        float newX = (mask & 1) != 0 ? Float.intBitsToFloat((int) (packed >> 32)) : 0.0f;
        float newY = (mask & 2) != 0 ? Float.intBitsToFloat((int) (packed & 4294967295L)) : y;
        // The low half is masked to 32 bits so that the sign extension of a negative y's int bits
        // doesn't overwrite the x half.
        return ((long) Float.floatToRawIntBits(newX) << 32) | (Float.floatToRawIntBits(newY) & 4294967295L);
    }

    /**
     * Compares raw bits, so 0.0 and -0.0 in the same coordinate count as different offsets.
     */
    public static final boolean equalsImpl(long first, long second) {
        return first == second;
    }

    /**
     * Length of the vector from the origin: the squares are summed in float and the root is taken
     * in double, e.g. (3, 4) gives 5.
     */
    public static final float getDistance(long packed) {
        float x = Float.intBitsToFloat((int) (packed >> 32));
        float y = Float.intBitsToFloat((int) (packed & 4294967295L));
        return (float)
                Math.sqrt((double) ((y * y) + (x * x)));
    }

    /**
     * Component-wise first minus second, e.g. (5, 2) minus (1, 3) gives (4, -1).
     */
    public static final long minus(long first, long second) {
        float x = Float.intBitsToFloat((int) (first >> 32)) - Float.intBitsToFloat((int) (second >> 32));
        float y = Float.intBitsToFloat((int) (first & 4294967295L)) - Float.intBitsToFloat((int) (second & 4294967295L));
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 4294967295L);
    }

    /**
     * Component-wise sum; each half is added in float, and the x bits are shifted into the high
     * half while y's are masked into the low half.
     */
    public static final long plus(long first, long second) {
        float firstX = Float.intBitsToFloat((int) (first >> 32));
        float x = Float.intBitsToFloat((int) (second >> 32)) + firstX;
        float firstY = Float.intBitsToFloat((int) (first & 4294967295L));
        float y = Float.intBitsToFloat((int) (second & 4294967295L)) + firstY;
        long xBits = Float.floatToRawIntBits(x);
        return (Float.floatToRawIntBits(y) & 4294967295L) | (xBits << 32);
    }

    /**
     * Scales both halves by factor, e.g. (2, -3) times 0.5 gives (1, -1.5).
     */
    public static final long times(long packed, float factor) {
        float x = Float.intBitsToFloat((int) (packed >> 32)) * factor;
        float y = Float.intBitsToFloat((int) (packed & 4294967295L)) * factor;
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 4294967295L);
    }

    public static String toStringImpl(long packed) {
        // Masks the packed value and compares it with a fixed bit pattern. A match prints as
        // Offset.Unspecified; anything else prints both coordinates formatted by
        // ComposeHelpers.formatFloat.
        if ((packed & 9223372034707292159L) != 9205357640488583168L) {
            return "Offset(" + ComposeHelpers.formatFloat(Float.intBitsToFloat((int) (packed >> 32))) + ", " + ComposeHelpers.formatFloat(Float.intBitsToFloat((int) (packed & 4294967295L)))
                    + ")";
        }

        return "Offset.Unspecified";
    }

    @Override
    public final boolean equals(Object other) {
        // Equality on the packed bits, matching equalsImpl and the hashCode below.
        return other instanceof Offset && this.packedValue == ((Offset) other).packedValue;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.packedValue);
    }

    @Override
    public final String toString() {
        return toStringImpl(this.packedValue);
    }
}
