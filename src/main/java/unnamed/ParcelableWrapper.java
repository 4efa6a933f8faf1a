package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable holding a version number and a payload.
 */
public final class ParcelableWrapper extends p2 {
    public static final Parcelable.Creator<ParcelableWrapper> CREATOR = new ParcelableWrapperCreator(22);
    public final int version;
    public final iv6 payload;

    public ParcelableWrapper(int version, iv6 payload) {
        this.version = version;
        this.payload = payload;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Field 2 is the int version, written with a length of 4; field 3 is the payload; the
        // header is closed last so the total size can be filled in.
        int header = p52.x0(parcel, 20293);
        p52.z0(parcel, 2, 4);
        parcel.writeInt(version);
        p52.r0(parcel, 3, payload, flags);
        p52.y0(parcel, header);
    }
}
