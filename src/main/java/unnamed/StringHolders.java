/*
 * Kotlin's lazy builds each string once, on first read, and synchronizes that first build; later
 * reads return the same object. The numbers are passed to ScreenStrings.own as given.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * String resources (RemoteCall, built on first use) of the screens' dialogs: v the update check's
 * title, u the update prompt's, e the one-time notice's.
 */
public final class StringHolders {
    public static final Lazy v = LazyKt.lazy(() -> ScreenStrings.own("update_check_title", 10L, 50L));
    public static final Lazy u = LazyKt.lazy(() -> ScreenStrings.own("update_available_title", 61L, 54L));
    public static final Lazy e = LazyKt.lazy(() -> ScreenStrings.own("notice_title", 116L, 40L));

    private StringHolders() {
    }
}
