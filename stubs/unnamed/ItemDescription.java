// Stand-in for media3's legacy MediaDescriptionCompat (androidx.media3.session.legacy, not served):
// a media item's description (its media id and title), written to a parcel the way the support
// library's MediaDescriptionCompat reads it.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

public final class ItemDescription implements Parcelable {
    public final String mediaId;
    public final CharSequence title;

    public ItemDescription(String mediaId, CharSequence title) {
        this.mediaId = mediaId;
        this.title = title;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes only id and title; media3's also writes subtitle, icon, extras.
        dest.writeString(mediaId);
        TextUtils.writeToParcel(title, dest, flags);
    }
}
