// Stand-in for CameraX core's ImageInputConfig option keys under the second name the defaults use
// (not served).
package unnamed;

public final class ImageSourceOptions {
    public static final OptionKey DYNAMIC_RANGE = InputKeys.dynamicRange;

    private ImageSourceOptions() {
    }
}
