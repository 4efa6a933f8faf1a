/*
 * Keeps one lazily built car string, searchLive, made on first access and reused after.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;

/** The in-car search's live section (CarStrings' entry of values/strings.car.cvr, built on first use). */
public final class ResourceStrings {
    /**
     * LazyKt.lazy is synchronized, so the lambda runs at most once even under concurrent first
     * reads.
     */
    public static final Lazy searchLive = LazyKt.lazy(() -> CarStrings.own("search_live", 342L, 27L));

    private ResourceStrings() {
    }
}
