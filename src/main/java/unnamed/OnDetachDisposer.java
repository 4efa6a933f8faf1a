/*
 * Attach listener that, on the first detach of its view, unregisters itself and cancels the
 * recomposer. Attaching does nothing.
 */
package unnamed;

import android.view.View;
import androidx.compose.runtime.Recomposer;

public final class OnDetachDisposer implements View.OnAttachStateChangeListener {
    public final View view;
    public final Recomposer callback;

    public OnDetachDisposer(View view, Recomposer recomposer) {
        this.view = view;
        this.callback = recomposer;
    }

    @Override
    public final void onViewAttachedToWindow(View v) {
    }

    @Override
    public final void onViewDetachedFromWindow(View v) {
        // Removing the listener first makes it one-shot, so a later reattach and detach does not
        // cancel again.
        this.view.removeOnAttachStateChangeListener(this);
        this.callback.cancel();
    }
}
