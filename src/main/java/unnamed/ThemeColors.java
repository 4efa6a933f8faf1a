/*
 * Each label is a kotlin.Lazy that calls ScreenStrings.home on the first getValue and returns that
 * cached result afterwards. LazyKt.lazy synchronizes by default, so concurrent first reads still
 * build a label once. Callers receive the Lazy and must call getValue.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;

/** Labels of the home's buttons and of the playback speed and pitch sheet (ComposeLambdaBlock kind 9). Each is its own entry of values/strings.home.cvr (RemoteCall, built on first use). */
public final class ThemeColors {
    public static final Lazy settings = LazyKt.lazy(() -> ScreenStrings.home("home_settings", 328L, 33L));
    public static final Lazy buttonLabel = LazyKt.lazy(() -> ScreenStrings.home("home_done", 362L, 25L));
    public static final Lazy actionLabel = LazyKt.lazy(() -> ScreenStrings.home("home_open", 388L, 25L));
    public static final Lazy percent = LazyKt.lazy(() -> ScreenStrings.home("home_percent", 414L, 28L));
    public static final Lazy title = LazyKt.lazy(() -> ScreenStrings.home("home_speed", 443L, 26L));
    public static final Lazy subtitle = LazyKt.lazy(() -> ScreenStrings.home("home_pitch", 470L, 34L));

    private ThemeColors() {
    }
}
