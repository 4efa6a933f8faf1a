/*
 * Builds two notice strings lazily through ScreenStrings.own. Each lambda runs only at the first
 * getValue, under kotlin's default synchronized lazy mode, and later reads reuse that result.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * String resources (RemoteCall, built on first use) of the one-time "News and help" notice's
 * content: headerLabel its text, actionLabel the link that opens the channel.
 */
public final class SettingsStrings {
    public static final Lazy headerLabel = LazyKt.lazy(() -> ScreenStrings.own("notice_text", 341L, 91L));
    public static final Lazy actionLabel = LazyKt.lazy(() -> ScreenStrings.own("notice_action", 433L, 41L));

    private SettingsStrings() {
    }
}
