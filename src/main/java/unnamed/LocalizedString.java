/*
 * Wraps a StringResource so the app's tables can hold strings as values of their own type, with
 * equality and hashing taken only from the wrapped resource. The three static fields build their
 * CarStrings entries lazily, so nothing is built until one is first read.
 */
package unnamed;

import org.jetbrains.compose.resources.StringResource;

/**
 * A string resource of the app's tables. The library's StringResource is final, so the tables'
 * values carry it in {@link #resource}, which the library's stringResource/getString resolve.
 */
public abstract class LocalizedString {
    public final StringResource resource;

    /** The in-car search's sections (CarStrings' entries of values/strings.car.cvr, built on first use). */
    public static final kotlin.Lazy searchChannels = kotlin.LazyKt.lazy(() -> CarStrings.own("search_channels", 239L, 35L));
    public static final kotlin.Lazy searchPlaylists = kotlin.LazyKt.lazy(() -> CarStrings.own("search_playlists", 305L, 36L));
    public static final kotlin.Lazy searchVideoResults = kotlin.LazyKt.lazy(() -> CarStrings.own("search_video_results", 370L, 44L));

    LocalizedString(StringResource resource) {
        this.resource = resource;
    }

    @Override
    public boolean equals(Object other) {
        // The check is instanceof on the base type, so two wrappers of different subclasses are
        // equal when their resources are equal.
        return other instanceof LocalizedString && resource.equals(((LocalizedString) other).resource);
    }

    @Override
    public int hashCode() {
        return resource.hashCode();
    }

    @Override
    public String toString() {
        return "LocalizedString(" + resource.getKey() + ")";
    }
}
