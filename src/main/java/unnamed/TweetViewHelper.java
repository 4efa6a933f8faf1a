/*
 * Holds three string entries as lazily built static values.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;

/** Labels of the home's small text buttons (ComposableLambda3Impl). Each is its own entry of values/strings.home.cvr (RemoteCall, built on first use). */
public final class TweetViewHelper {
    /**
     * LazyKt.lazy builds each value on its first access under a lock and keeps it afterwards, so a
     * label that is never read is never built.
     */
    public static final Lazy plainLabel = LazyKt.lazy(() -> ScreenStrings.home("home_cancel", 679L, 27L));
    public static final Lazy errorLabel = LazyKt.lazy(() -> ScreenStrings.home("home_error", 707L, 46L));
    public static final Lazy themedLabel = LazyKt.lazy(() -> ScreenStrings.home("home_more", 754L, 25L));

    private TweetViewHelper() {
    }
}
