// Stand-in for CameraX core's DynamicRange constants under the name the defaults use (not served).
package unnamed;

public final class DynamicRanges {
    public static final DynamicRangeSpec standard = DynamicRangeSpec.SDR;

    private DynamicRanges() {
    }
}
