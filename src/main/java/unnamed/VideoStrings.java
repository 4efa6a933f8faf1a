/*
 * Holds a lazily built string for the video screens; the provider runs only when J0 is first read,
 * and its result is kept.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;

/** String resources (RemoteCall, built on first use) of the video screens: J0 "New playlist" (its table's entry). */
public final class VideoStrings {
    public static final Lazy J0 = LazyKt.lazy(() -> new StringResourceProvider2(7).get());

    private VideoStrings() {
    }
}
