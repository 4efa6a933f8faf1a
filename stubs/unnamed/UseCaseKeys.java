// Stand-in for CameraX core's UseCaseConfig option keys (not served).
package unnamed;

public final class UseCaseKeys {
    /** Which use case keeps its surface when the camera cannot serve them all; higher wins. */
    public static final OptionKey priority = OptionKey.create("camerax.core.useCase.surfaceOccupancyPriority", Integer.class);

    private UseCaseKeys() {
    }
}
