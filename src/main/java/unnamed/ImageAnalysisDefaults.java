/*
 * Builds, once in the static initializer, the default analysis config: a 640x480 target size,
 * priority 1, rotation 0, a size selector made from the default rule and ratio strategy, and the
 * SDR dynamic range. The options are filled in on a builder and then passed through
 * ImmutableOptions.copyOf into the AnalysisConfig.
 */
package unnamed;

import android.util.Size;

public final class ImageAnalysisDefaults {
    public static final AnalysisConfig ANALYSIS_CONFIG;

    static {
        Size size = new Size(640, 480);
        Singletons rule = Singletons.DEFAULT_RULE;
        ResolutionStrategy strategy = new ResolutionStrategy(RatioDefaults.DEFAULT);
        SizeSelector selector = new SizeSelector(rule, strategy);
        ConfigBuilder builder = new ConfigBuilder(1);
        OptionKey sizeKey = ImageOutputOptions.TARGET_SIZE;
        MutableOptions options = builder.options;
        options.insert(sizeKey, size);
        options.insert(UseCaseOptions.PRIORITY, 1);
        options.insert(ImageOutputOptions.ROTATION, 0);
        options.insert(ImageOutputOptions.SIZE_SELECTOR, selector);
        DynamicRangeSpec range = DynamicRangeSpec.SDR;
        if (range.equals(range)) {
            options.insert(ImageSourceOptions.DYNAMIC_RANGE, range);
            ANALYSIS_CONFIG = new AnalysisConfig(ImmutableOptions.copyOf(options));
        } else {
            Errors.fail("ImageAnalysis currently only supports SDR");
            throw null;
        }
    }
}
