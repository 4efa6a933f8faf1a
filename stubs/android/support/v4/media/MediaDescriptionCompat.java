// Stand-in for the support library's MediaDescriptionCompat (android.support.v4.media, not
// served): a media item's description as a media session's commands carry it, read from a parcel
// (its media id and title).
package android.support.v4.media;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

public final class MediaDescriptionCompat implements Parcelable {
    public static final Parcelable.Creator<MediaDescriptionCompat> CREATOR = new Parcelable.Creator<MediaDescriptionCompat>() {
        @Override
        public MediaDescriptionCompat createFromParcel(Parcel in) {
            return new MediaDescriptionCompat(in.readString(), TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(in));
        }

        @Override
        public MediaDescriptionCompat[] newArray(int size) {
            return new MediaDescriptionCompat[size];
        }
    };

    public final String mediaId;
    public final CharSequence title;

    public MediaDescriptionCompat(String mediaId, CharSequence title) {
        this.mediaId = mediaId;
        this.title = title;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only the media id and title go into the parcel here; the support library's class also
        // writes the subtitle, description, icon, extras and media URI.
        dest.writeString(mediaId);
        TextUtils.writeToParcel(title, dest, flags);
    }
}
