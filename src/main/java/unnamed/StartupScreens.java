/*
 * Java entry points into the startup composables in StartupScreenViewsKt. Each passes the wrapped
 * Composer's real composer on, always with 0 for the changed flags, and calls composer.sync()
 * straight after. Callbacks go through unit, which turns the Java actions into the Function0<Unit>
 * the Kotlin side expects.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The activity's screens around the session (StartupScreenViews.kt) as the Java content calls them. */
public final class StartupScreens {
    private StartupScreens() {
    }

    /** The full-screen shell before a session exists, around content (the loading or the error block). */
    public static void shell(Object content, Composer composer, int changed) {
        StartupScreenViewsKt.StartupShell(ComposeBridge.content0(content), composer.real, 0);
        composer.sync();
    }

    public static void notificationAccessPrompt(Action onRequest, Composer composer, int changed) {
        StartupScreenViewsKt.NotificationAccessPrompt(unit(onRequest), composer.real, 0);
        composer.sync();
    }

    public static void updateDialog(UpdateOffer offer, Callback onConfirm, Action onDismiss, Composer composer, int changed) {
        StartupScreenViewsKt.UpdateDialog(offer, unit(onConfirm), unit(onDismiss), composer.real, 0);
        composer.sync();
    }

    /**
     * The action's own result is dropped and the wrapper always returns Unit.INSTANCE, so any
     * Action or Callback that is a Function0<Object> fits.
     */
    private static Function0<Unit> unit(Function0<Object> action) {
        return () -> {
            action.invoke();
            return Unit.INSTANCE;
        };
    }
}
