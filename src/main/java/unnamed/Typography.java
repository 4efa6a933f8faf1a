/*
 * Holds lazily built string values: two format strings, several home and car screen strings, and a
 * search region and language pair. Each value is computed on its first read and kept, so
 * searchProvider keeps the device's country and language tag from that moment even if the default
 * locale changes later.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Format strings (RemoteCall, built on first use) of ComposeSwitchLambda's texts: itemTitleFormat
 * the line naming where playback comes from ("string:playing_from", with the item's label), and
 * detailFormat the artist line under an artist's header ("string:mx_by", with the names).
 */
public final class Typography {
    /**
     * Built through StringResources(25).getResources(), while detailFormat below comes from
     * StringResourceFactory(6).create(); each runs once, on first use.
     */
    public static final Lazy itemTitleFormat = LazyKt.lazy(() -> new StringResources(25).getResources());
    public static final Lazy detailFormat = LazyKt.lazy(() -> new StringResourceFactory(6).create());

    /**
     * The in-car search's videos section (CarStrings' entry of values/strings.car.cvr), the home's error dialog for a
     * link it cannot open (HomeEffect) and the queue's header (entries of values/strings.home.cvr); each built on first
     * use.
     */
    public static final Lazy searchVideos = LazyKt.lazy(() -> CarStrings.own("search_videos", 275L, 29L));
    /**
     * The three error entries and headerLabel all come from the home table through
     * ScreenStrings.home, each under its own key.
     */
    public static final Lazy errorTitle = LazyKt.lazy(() -> ScreenStrings.home("home_link_error_title", 505L, 57L));
    public static final Lazy errorAction = LazyKt.lazy(() -> ScreenStrings.home("home_link_error_action", 563L, 42L));
    public static final Lazy errorDismiss = LazyKt.lazy(() -> ScreenStrings.home("home_link_error_dismiss", 606L, 39L));
    public static final Lazy headerLabel = LazyKt.lazy(() -> ScreenStrings.home("home_up_next", 646L, 32L));

    /**
     * What a radio that could not be started shows (CarStrings' entry of values/strings.car.cvr, built on first use), and
     * what a search asks the service with.
     */
    public static final Lazy message = LazyKt.lazy(() -> CarStrings.own("radio_failed", 415L, 60L));

    /** What a search on a tab's stack asks the service with: the device's region and language. */
    public static final Lazy searchProvider = LazyKt.lazy(() -> new SearchProvider(java.util.Locale.getDefault().getCountry(),
            java.util.Locale.getDefault().toLanguageTag()));

    /**
     * Private, so the class serves only as a holder of these static values.
     */
    private Typography() {
    }
}
