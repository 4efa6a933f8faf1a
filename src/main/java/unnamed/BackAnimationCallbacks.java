package unnamed;

import android.window.OnBackInvokedCallback;

public final class BackAnimationCallbacks {
    public static final BackAnimationCallbacks INSTANCE = new BackAnimationCallbacks();

    /**
     * All four callbacks must be non-null; getClass() throws before the platform callback is
     * built.
     */
    public final OnBackInvokedCallback createOnBackAnimationCallback(x32 onBackStarted, x32 onBackProgressed, v32 onBackInvoked,
            v32 onBackCancelled) {
        onBackStarted.getClass();
        onBackProgressed.getClass();
        onBackInvoked.getClass();
        onBackCancelled.getClass();
        return new BackAnimationCallback(onBackStarted, onBackProgressed, onBackInvoked, onBackCancelled);
    }
}
