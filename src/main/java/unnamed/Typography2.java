package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The in-car search's videos section (CarStrings' entry of values/strings.car.cvr), the home's error dialog for a
 * link it cannot open (HomeEffect) and the queue's header (entries of values/strings.home.cvr); each built on first
 * use.
 */
public final class Typography2 {
    public static final Lazy searchVideos = LazyKt.lazy(() -> CarStrings.own("search_videos", 275L, 29L));
    public static final Lazy errorTitle = LazyKt.lazy(() -> ScreenStrings.home("home_link_error_title", 505L, 57L));
    public static final Lazy errorAction = LazyKt.lazy(() -> ScreenStrings.home("home_link_error_action", 563L, 42L));
    public static final Lazy errorDismiss = LazyKt.lazy(() -> ScreenStrings.home("home_link_error_dismiss", 606L, 39L));
    public static final Lazy headerLabel = LazyKt.lazy(() -> ScreenStrings.home("home_up_next", 646L, 32L));

    private Typography2() {
    }
}
