package unnamed;

import android.net.Uri;

/** Library song keys: a song is keyed by its uri. */
public final class Keys {
    private Keys() {
    }

    /** The key a song's key text names. */
    public static Uri fromString(String text) {
        return Uri.parse(text);
    }
}
