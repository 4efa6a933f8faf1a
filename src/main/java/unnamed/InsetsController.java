/*
 * Pairs one use of the window insets with the ResourceController that counts those uses. The
 * Window-and-View constructor builds an InsetsControllerImpl to act as that host.
 */
package unnamed;

import android.view.View;
import android.view.Window;

/** A use of the window insets; the host counts the uses and is released when one ends. */
public final class InsetsController {
    public final ResourceController host;

    public InsetsController(ResourceController host) {
        this.host = host;
    }

    /** The insets of a view's window, controlled through its system bars (hidden until released). */
    public InsetsController(Window window, View view) {
        this(new InsetsControllerImpl(window, view));
    }
}
