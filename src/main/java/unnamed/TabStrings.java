/*
 * Holds four label resources, each built from StringResources with its own index the first time it
 * is read. Kotlin's lazy is synchronized by default, so each is built once even under concurrent
 * reads.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;

/** The labels (RemoteCall, built on first use) of the bottom bar's tabs: "string:nav_home" and so on. */
public final class TabStrings {
    public static final Lazy home = LazyKt.lazy(() -> new StringResources(7).getResources());
    public static final Lazy library = LazyKt.lazy(() -> new StringResources(8).getResources());
    public static final Lazy radio = LazyKt.lazy(() -> new StringResources(9).getResources());
    public static final Lazy search = LazyKt.lazy(() -> new StringResources(10).getResources());

    private TabStrings() {
    }
}
