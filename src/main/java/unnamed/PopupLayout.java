/*
 * A FrameLayout that fetches the window manager from its context at construction and holds the
 * composition it shows until dispose releases it.
 */
package unnamed;

import android.content.Context;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.compose.runtime.Composition;

/** A popup's view, added to the window manager on its own, showing composed content. */
public final class PopupLayout extends FrameLayout {
    public final WindowManager windowManager;
    public Composition composition;

    public PopupLayout(Context context, Composition composition) {
        super(context);
        this.windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        this.composition = composition;
    }

    /** Disposes the popup's content; the view stays until it is removed from the window manager. */
    public void dispose() {
        Composition current = composition;
        // Clearing the field first makes a second dispose call find null and do nothing.
        composition = null;
        if (current != null) {
            current.dispose();
        }
    }
}
