/*
 * Carries a drag's Orientation as a final public field for its handlers to read.
 */
package unnamed;

import androidx.compose.foundation.gestures.Orientation;

/** A drag as its handlers read it: the axis it follows. */
public final class Drag {
    public final Orientation orientation;

    public Drag(Orientation orientation) {
        this.orientation = orientation;
    }
}
