// Stand-in for media3's MediaMetadata (media3 is not served): what a browser shows of an item, whether it
// plays or opens a list of its own, and the extras (such as the group title hint a car shows rows under).
package androidx.media3.common;

import android.net.Uri;
import android.os.Bundle;

/**
 * Two instances are equal here only if they are the same object; media3's MediaMetadata compares
 * its fields in equals and hashCode.
 */
public final class MediaMetadata {
    public static final MediaMetadata EMPTY = new Builder().build();

    public final CharSequence title;
    public final CharSequence artist;
    public final CharSequence subtitle;
    public final Uri artworkUri;
    public final Boolean isBrowsable;
    public final Boolean isPlayable;
    public final Bundle extras;

    private MediaMetadata(Builder builder) {
        this.title = builder.title;
        this.artist = builder.artist;
        this.subtitle = builder.subtitle;
        this.artworkUri = builder.artworkUri;
        this.isBrowsable = builder.isBrowsable;
        this.isPlayable = builder.isPlayable;
        this.extras = builder.extras;
    }

    public static final class Builder {
        private CharSequence title;
        private CharSequence artist;
        private CharSequence subtitle;
        private Uri artworkUri;
        private Boolean isBrowsable;
        private Boolean isPlayable;
        private Bundle extras;

        public Builder setTitle(CharSequence title) {
            this.title = title;
            return this;
        }

        public Builder setArtist(CharSequence artist) {
            this.artist = artist;
            return this;
        }

        public Builder setSubtitle(CharSequence subtitle) {
            this.subtitle = subtitle;
            return this;
        }

        public Builder setArtworkUri(Uri artworkUri) {
            this.artworkUri = artworkUri;
            return this;
        }

        public Builder setIsBrowsable(Boolean isBrowsable) {
            this.isBrowsable = isBrowsable;
            return this;
        }

        public Builder setIsPlayable(Boolean isPlayable) {
            this.isPlayable = isPlayable;
            return this;
        }

        public Builder setExtras(Bundle extras) {
            this.extras = extras;
            return this;
        }

        public MediaMetadata build() {
            return new MediaMetadata(this);
        }
    }
}
