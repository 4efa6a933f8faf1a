// Stand-in for CameraX core's ImageOutputConfig option keys under the second name the defaults
// use (not served).
package unnamed;

import android.util.Size;

public final class ImageOutputOptions {
    public static final OptionKey ROTATION = ImageKeys.rotation;
    /** The output size asked for. */
    public static final OptionKey TARGET_SIZE = OptionKey.create("camerax.core.imageOutput.targetResolution", Size.class);
    /** How the output size is chosen among the camera's sizes. */
    public static final OptionKey SIZE_SELECTOR = OptionKey.create("camerax.core.imageOutput.resolutionSelector", SizeSelector.class);

    private ImageOutputOptions() {
    }
}
