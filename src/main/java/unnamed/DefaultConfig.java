/*
 * Builds one shared default analysis configuration during class initialization: a mutable option
 * set receives priority, rotation, resolution strategy, mode and dynamic range, then is wrapped as
 * immutable options.
 */
package unnamed;

public final class DefaultConfig {
    public static final AnalysisConfig defaults;

    static {
        MutableOptions options = new OptionsBuilder(2).options;
        options.insert(UseCaseKeys.priority, 4);
        options.insert(ImageKeys.rotation, 0);
        options.insert(ImageKeys.resolutionStrategy, new ResolutionStrategy(AspectRatios.standard, FallbackRules.closestHigher));
        options.insert(AnalysisConfig.modeKey, 0);
        options.insert(InputKeys.dynamicRange, DynamicRanges.standard);
        defaults = new AnalysisConfig(ImmutableOptions.from(options));
    }
}
