/*
 * Builds one resource call per in-car string, lazily. Each Lazy runs own on first access and gets
 * a RemoteCall keyed "string:" plus the key. Its single entry points at a byte range of FILE, for
 * the default locale only.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Strings of the in-car tree, its search and the radio that no string table holds: each is its own entry (its byte
 * range) in the default-locale file values/strings.car.cvr; other locales fall back to it.
 */
public final class CarStrings {
    static final String FILE = "composeResources/io.eltavan.ui.resources/values/strings.car.cvr";

    public static final Lazy radio = LazyKt.lazy(() -> own("car_radio", 10L, 25L));
    public static final Lazy library = LazyKt.lazy(() -> own("car_library", 36L, 31L));
    public static final Lazy yourMixes = LazyKt.lazy(() -> own("car_your_mixes", 68L, 38L));
    public static final Lazy yourArtists = LazyKt.lazy(() -> own("car_your_artists", 107L, 40L));
    public static final Lazy popularArtists = LazyKt.lazy(() -> own("car_popular_artists", 148L, 47L));
    /** The row of artists the service recommends beside one of the user's ("Similar to %1$s"). */
    public static final Lazy similarTo = LazyKt.lazy(() -> own("car_similar_to", 196L, 42L));

    private CarStrings() {
    }

    /**
     * Example: radio's entry covers 25 bytes from offset 10, so bytes 10 to 34 of FILE, and
     * library's range starts at 36.
     */
    static RemoteCall own(String key, long offset, long size) {
        return new RemoteCall("string:" + key, SetFactory.setOf(new LocaleFileEntry[]{new LocaleFileEntry(DefaultLocale.INSTANCE, FILE, offset, size)}));
    }
}
