/*
 * Lazily builds the home screen's selectionHint string through ScreenStrings.home; LazyKt.lazy
 * makes that build synchronized and done only once.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;

/** The home's messages: the hint shown on a click in selection mode. Each is its own entry of values/strings.home.cvr (RemoteCall, built on first use). */
public final class MessageStrings {
    public static final Lazy selectionHint = LazyKt.lazy(() -> ScreenStrings.home("home_selection_hint", 260L, 67L));

    private MessageStrings() {
    }
}
