/*
 * Static helpers for keys: the live-region semantics key, read once when the class loads, the
 * parsing of key text into a Uri, and the memory cache key of an image request.
 */
package unnamed;

import android.net.Uri;

/** Library song keys: a song is keyed by its uri. */
public final class Keys {
    private Keys() {
    }

    /**
     * The semantics key a node's live-region mode is set under (SemanticsProperties.LiveRegion);
     * raw, as the Java semantics blocks set it with the app's ScaffoldInitializer.
     */
    public static final androidx.compose.ui.semantics.SemanticsPropertyKey markerKey =
            androidx.compose.ui.semantics.SemanticsProperties.INSTANCE.getLiveRegion();

    /** The key a song's key text names. */
    public static Uri fromString(String text) {
        // Uri.parse does not validate its input, so malformed text still yields a Uri rather than
        // an error.
        return Uri.parse(text);
    }

    /** The memory cache's key of an image request. */
    public static String of(LoadRequest request) {
        return ImageKeysKt.cacheKey(request);
    }
}
