// Stand-in for CameraX core's ImageOutputConfig option keys (not served).
package unnamed;

public final class ImageKeys {
    /** The Surface rotation (0 to 3) the output is made upright for. */
    public static final OptionKey rotation = OptionKey.create("camerax.core.imageOutput.targetRotation", Integer.class);
    /** The aspect-ratio strategy the output size is chosen by. */
    public static final OptionKey resolutionStrategy = OptionKey.create("camerax.core.imageOutput.aspectRatioStrategy", ResolutionStrategy.class);

    private ImageKeys() {
    }
}
