// Stand-in for CameraX core's ImageInputConfig option keys (not served).
package unnamed;

public final class InputKeys {
    /** The dynamic range the use case takes its frames in. */
    public static final OptionKey dynamicRange = OptionKey.create("camerax.core.imageInput.inputDynamicRange", DynamicRangeSpec.class);

    private InputKeys() {
    }
}
