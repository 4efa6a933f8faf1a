// Stand-in for androidx.core's WindowInsetsControllerCompat.Impl30 (not served): the system bars of
// a window, through the platform's WindowInsetsController.
package unnamed;

import android.view.View;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowInsetsController;

public final class InsetsControllerImpl implements ResourceController {
    private final Window window;

    public InsetsControllerImpl(Window window, View view) {
        this.window = window;
    }

    public void hideBars() {
        window.getInsetsController().hide(WindowInsets.Type.systemBars());
    }

    /** Hidden bars come back for a while when the user swipes from an edge. */
    public void applyBehavior() {
        window.getInsetsController().setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
    }

    /** The bars show again. */
    @Override
    public void release() {
        window.getInsetsController().show(WindowInsets.Type.systemBars());
    }
}
