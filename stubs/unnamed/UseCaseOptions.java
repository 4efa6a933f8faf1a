// Stand-in for CameraX core's UseCaseConfig option keys under the second name the defaults use
// (not served): the same keys as UseCaseKeys.
package unnamed;

public final class UseCaseOptions {
    public static final OptionKey PRIORITY = UseCaseKeys.priority;

    private UseCaseOptions() {
    }
}
