package unnamed;

import android.window.OnBackInvokedCallback;

public final class n64 {
    public static final n64 a = new n64();

    /**
     * All four callbacks must be non-null; getClass() throws before the platform callback is
     * built.
     */
    public final OnBackInvokedCallback a(x32 callback, x32 progressCallback, v32 startCallback, v32 cancelCallback) {
        callback.getClass();
        progressCallback.getClass();
        startCallback.getClass();
        cancelCallback.getClass();
        return new m64(callback, progressCallback, startCallback, cancelCallback);
    }
}
