// Stand-in for CameraX core's ResolutionSelector (not served): how an output size is chosen, by
// size rule and aspect-ratio strategy.
package unnamed;

public final class SizeSelector {
    public final Singletons rule;
    public final ResolutionStrategy strategy;

    public SizeSelector(Singletons rule, ResolutionStrategy strategy) {
        this.rule = rule;
        this.strategy = strategy;
    }
}
