/*
 * Holds shared strings as Kotlin Lazy values, built on the first read. The default LazyKt.lazy
 * locks, so each one is built only once, even across threads.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Strings (RemoteCall, built on first use) that several screens show. accountSubtitle is the
 * entry that Res.string.accountSubtitle reads too.
 */
public final class CommonStrings {
    public static final Lazy accountSubtitle = LazyKt.lazy(() -> new ResourceSwitch(15).getResource());
    /** Retry (Res.string.retry's entry). */
    public static final Lazy retry = LazyKt.lazy(() -> ScreenStrings.common("retry", 29106L, 21L));

    private CommonStrings() {
    }
}
