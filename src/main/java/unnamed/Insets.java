/*
 * Gives Java callers a Shape from ComposeThin.roundedCorners with a single radius, so b(8f) rounds
 * all four corners alike.
 */
package unnamed;

import androidx.compose.ui.graphics.Shape;

/** Compose's RoundedCornerShape: b(radius) rounds every corner by radius dp. */
public final class Insets {
    private Insets() {
    }

    public static Shape b(float radius) {
        return ComposeThin.roundedCorners(radius);
    }
}
