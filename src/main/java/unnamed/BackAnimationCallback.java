/*
 * Adapts the platform's predictive back callback to four functions the caller supplies. Each
 * platform method forwards to exactly one of them and adds nothing, so the order of started,
 * progressed, and then invoked or cancelled is the order the platform delivers.
 */
package unnamed;

import android.window.BackEvent;
import android.window.OnBackAnimationCallback;

import kotlin.jvm.functions.Function0;

/**
 * The platform back callback (API 34) that hands each step of a predictive back gesture to the
 * functions given: started and progressed get the back event, invoked and cancelled get nothing.
 */
public final class BackAnimationCallback implements OnBackAnimationCallback {
    public final ArgCallback onStarted;
    public final ArgCallback onProgressed;
    public final Function0 onInvoked;
    public final Function0 onCancelled;

    public BackAnimationCallback(ArgCallback onStarted, ArgCallback onProgressed, Function0 onInvoked, Function0 onCancelled) {
        this.onStarted = onStarted;
        this.onProgressed = onProgressed;
        this.onInvoked = onInvoked;
        this.onCancelled = onCancelled;
    }

    @Override
    public void onBackStarted(BackEvent backEvent) {
        // The BackEvent is passed on unchanged; reading its progress and swipe edge is up to the
        // receiver.
        onStarted.invoke(backEvent);
    }

    @Override
    public void onBackProgressed(BackEvent backEvent) {
        onProgressed.invoke(backEvent);
    }

    @Override
    public void onBackInvoked() {
        onInvoked.invoke();
    }

    @Override
    public void onBackCancelled() {
        onCancelled.invoke();
    }
}
