/*
 * Builds a BackAnimationCallback as the platform OnBackInvokedCallback from four callbacks through
 * the shared instance a; getClass() on each callback throws NullPointerException for a null one
 * before construction.
 */
package unnamed;

import android.window.OnBackInvokedCallback;

import kotlin.jvm.functions.Function0;

public final class n64 {
    public static final n64 a = new n64();

    public final OnBackInvokedCallback a(ArgCallback callback, ArgCallback progressCallback, Function0 startCallback, Function0 cancelCallback) {
        callback.getClass();
        progressCallback.getClass();
        startCallback.getClass();
        cancelCallback.getClass();
        return new BackAnimationCallback(callback, progressCallback, startCallback, cancelCallback);
    }
}
