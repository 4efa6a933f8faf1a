// Stand-in for CameraX core's ResolutionStrategy (not served): the size an output is bound to
// (null for the highest the camera has), and the rule for a camera without it.
package unnamed;

import android.util.Size;

public final class Singletons {
    /** The highest size the camera has. */
    public static final Singletons DEFAULT_RULE = new Singletons(null, FallbackRules.none);

    public final Size boundSize;
    public final int fallbackRule;

    public Singletons(Size boundSize, int fallbackRule) {
        this.boundSize = boundSize;
        this.fallbackRule = fallbackRule;
    }
}
