/*
 * Ties a popup window to a main-thread handler and a dismiss task that can be posted or removed.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.widget.PopupWindow;

/**
 * The popup a touch listener watches: the window (null until shown), the handler its delayed work
 * runs on, and the task that dismisses the window.
 */
public final class PopupController {
    public PopupWindow popup;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Runnable dismissTask = () -> {
        // Reads the field when run, so a window set later is the one dismissed; a null or hidden
        // window is left alone.
        PopupWindow window = this.popup;
        if (window != null && window.isShowing()) {
            window.dismiss();
        }
    };

    public PopupController(PopupWindow popup) {
        this.popup = popup;
    }
}
