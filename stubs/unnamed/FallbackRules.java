// Stand-in for CameraX core's fallback rules of its size strategies (not served): what is taken
// when the camera lacks the ratio or size asked for.
package unnamed;

public final class FallbackRules {
    /** Nothing else is taken. */
    public static final int none = 0;
    /** The closest other ratio, or the closest size above, then below. */
    public static final int auto = 1;
    /** The closest size (or ratio) above the one asked for. */
    public static final int closestHigher = 2;

    private FallbackRules() {
    }
}
