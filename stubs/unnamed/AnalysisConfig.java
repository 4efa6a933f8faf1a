// Stand-in for CameraX core's ImageAnalysisConfig (not served): the frozen settings of an image
// analysis use case; modeKey is its backpressure strategy (0 keeps only the latest frame).
package unnamed;

public final class AnalysisConfig {
    public static final OptionKey modeKey = OptionKey.create("camerax.core.imageAnalysis.backpressureStrategy", Integer.class);

    public final ImmutableOptions options;

    public AnalysisConfig(ImmutableOptions options) {
        this.options = options;
    }
}
