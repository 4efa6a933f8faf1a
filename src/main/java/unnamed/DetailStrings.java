/*
 * Holds two string resources as lazies. Each is created on its first getValue and reused after
 * that.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * String resources (RemoteCall, built on first use) of ComposeHelpers.showLabelWithValue, which
 * shows the device's id: e0 its title, f0 the hint below the id.
 */
public final class DetailStrings {
    /**
     * LazyKt.lazy synchronizes the first creation by default, so first reads from two threads
     * still share one object.
     */
    public static final Lazy e0 = LazyKt.lazy(() -> ScreenStrings.own("device_id_title", 157L, 43L));
    public static final Lazy f0 = LazyKt.lazy(() -> ScreenStrings.own("device_id_hint", 201L, 78L));

    private DetailStrings() {
    }
}
