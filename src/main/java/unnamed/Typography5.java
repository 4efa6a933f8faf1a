package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * What a radio that could not be started shows (CarStrings' entry of values/strings.car.cvr, built on first use), and
 * what a search asks the service with.
 */
public final class Typography5 {
    public static final Lazy message = LazyKt.lazy(() -> CarStrings.own("radio_failed", 415L, 60L));

    /** What a search on a tab's stack asks the service with: the device's region and language. */
    public static final Lazy searchProvider = LazyKt.lazy(() -> new SearchProvider(java.util.Locale.getDefault().getCountry(),
            java.util.Locale.getDefault().toLanguageTag()));

    private Typography5() {
    }
}
