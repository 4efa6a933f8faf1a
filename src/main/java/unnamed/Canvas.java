/*
 * A callback that never calls begin leaves the wrapped content undrawn, and drawing before begin
 * puts the callback's drawing beneath the content.
 */
package unnamed;

import androidx.compose.ui.graphics.drawscope.ContentDrawScope;

/** Compose's ContentDrawScope (a drawWithContent block's receiver) under the name the draw callbacks use: begin draws the content itself. */
public final class Canvas {
    public final ContentDrawScope real;

    public Canvas(ContentDrawScope real) {
        this.real = real;
    }

    /** Draws the content beneath what the callback adds. */
    public void begin() {
        real.drawContent();
    }
}
