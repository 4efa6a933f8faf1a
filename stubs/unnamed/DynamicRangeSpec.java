// Stand-in for CameraX core's DynamicRange (not served): an encoding with its bit depth.
package unnamed;

public final class DynamicRangeSpec {
    public static final int ENCODING_SDR = 1;

    /** Standard dynamic range, 8 bits. */
    public static final DynamicRangeSpec SDR = new DynamicRangeSpec(ENCODING_SDR, 8);

    public final int encoding;
    public final int bitDepth;

    public DynamicRangeSpec(int encoding, int bitDepth) {
        this.encoding = encoding;
        this.bitDepth = bitDepth;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof DynamicRangeSpec && ((DynamicRangeSpec) other).encoding == encoding
                && ((DynamicRangeSpec) other).bitDepth == bitDepth;
    }

    @Override
    public int hashCode() {
        return encoding * 31 + bitDepth;
    }
}
