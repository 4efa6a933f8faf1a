/*
 * Wraps a Compose Brush so Java draw code can pass a fill around.
 */
package unnamed;

/** What the draw callbacks fill a shape or an overlay with (Compose's Brush). */
public class Frame {
    public final androidx.compose.ui.graphics.Brush real;

    public Frame(androidx.compose.ui.graphics.Brush real) {
        this.real = real;
    }
}
