// Stand-in for compose-ui's View.findWindow (Android-only, not in the desktop artifacts): the window
// a view is shown in, that of the activity its context wraps.
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.view.Window;

public final class ViewUtils {
    private ViewUtils() {
    }

    /** The window of the activity the view's context is or wraps; null when there is none. */
    public static Window findWindow(View view) {
        Context context = view.getContext();
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return ((Activity) context).getWindow();
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
