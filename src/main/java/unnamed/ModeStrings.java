/*
 * Holds three lazily built display option labels, each fetched once through ScreenStrings.own,
 * with its resource key and numbers passed unchanged.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * String resources (RemoteCall, built on first use) of the three DisplayOption labels. The first
 * commit does not say what the options are, so the texts are neutral: "Default", "Alternate", "Extra".
 */
public final class ModeStrings {
    /**
     * Each label is built on its first read, independently of the other two.
     */
    public static final Lazy optionDefaultLabel = LazyKt.lazy(() -> ScreenStrings.own("display_option_default", 475L, 42L));
    public static final Lazy optionAlternateLabel = LazyKt.lazy(() -> ScreenStrings.own("display_option_alternate", 518L, 44L));
    public static final Lazy optionExtraLabel = LazyKt.lazy(() -> ScreenStrings.own("display_option_extra", 563L, 36L));

    private ModeStrings() {
    }
}
