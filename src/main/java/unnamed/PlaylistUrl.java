/*
 * Wraps a playlist url and, at construction, takes its "list" query parameter as the id. Equality
 * and hashing use only the url, so two urls with the same list id but other differing parameters
 * are unequal.
 */
package unnamed;

import android.net.Uri;

public final class PlaylistUrl {
    public final String url;
    /** The playlist's id: the url's "list" parameter, or null when it has none. */
    public final String id;

    public PlaylistUrl(String url) {
        // getClass throws on a null url before anything is stored or parsed.
        url.getClass();
        this.url = url;
        this.id = Uri.parse(url).getQueryParameter("list");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlaylistUrl)) {
            return false;
        }
        if (!Checks.areEqual(this.url, ((PlaylistUrl) obj).url)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.url.hashCode();
    }

    @Override
    public final String toString() {
        return HashUtils.concat("Playlist(url=", this.url, ")");
    }
}
