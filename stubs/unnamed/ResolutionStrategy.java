// Stand-in for CameraX core's AspectRatioStrategy (not served): the aspect ratio an output is
// asked in, and the rule for a camera without it.
package unnamed;

public final class ResolutionStrategy {
    public final int preferredRatio;
    public final int fallbackRule;

    public ResolutionStrategy(int preferredRatio, int fallbackRule) {
        this.preferredRatio = preferredRatio;
        this.fallbackRule = fallbackRule;
    }

    /** The ratio with the automatic fallback. */
    public ResolutionStrategy(int preferredRatio) {
        this(preferredRatio, FallbackRules.auto);
    }
}
