/*
 * Exposes the session composition local and a Java entry point that renders AppRootContent for a
 * session and then syncs the wrapper composer.
 */
package unnamed;

/** The root content of a session (StartupScreenViews.kt's AppRootContent); LOCAL provides the session below it. */
public final class AppRoot {
    public static final ProvidableLocal LOCAL = new ProvidableLocal(StartupScreenViewsKt.getLocalSession());

    private AppRoot() {
    }

    public static void content(SessionData session, MutableValue savedState, Composer composer, int changed) {
        StartupScreenViewsKt.AppRootContent(session, savedState, composer.real, 0);
        composer.sync();
    }
}
