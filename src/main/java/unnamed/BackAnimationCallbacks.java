package unnamed;

import android.window.OnBackInvokedCallback;

import kotlin.jvm.functions.Function0;

public final class BackAnimationCallbacks {
    public static final BackAnimationCallbacks INSTANCE = new BackAnimationCallbacks();

    /**
     * All four callbacks must be non-null; getClass() throws before the platform callback is
     * built.
     */
    public final OnBackInvokedCallback createOnBackAnimationCallback(ArgCallback onBackStarted, ArgCallback onBackProgressed, Function0 onBackInvoked,
            Function0 onBackCancelled) {
        onBackStarted.getClass();
        onBackProgressed.getClass();
        onBackInvoked.getClass();
        onBackCancelled.getClass();
        return new BackAnimationCallback(onBackStarted, onBackProgressed, onBackInvoked, onBackCancelled);
    }
}
