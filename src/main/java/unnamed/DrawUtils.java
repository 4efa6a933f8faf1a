/*
 * Forwards to Compose's invalidateDraw, which marks a draw node so that its draw runs again on the
 * next frame.
 */
package unnamed;

import androidx.compose.ui.node.DrawModifierNode;
import androidx.compose.ui.node.DrawModifierNodeKt;

/** Modifier node helpers of Compose: drawing. */
public final class DrawUtils {
    private DrawUtils() {
    }

    public static void invalidateDraw(DrawModifierNode node) {
        DrawModifierNodeKt.invalidateDraw(node);
    }
}
