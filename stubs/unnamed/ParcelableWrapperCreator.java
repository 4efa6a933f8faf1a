// Stand-in for Play services' parcel creators (merged under one kind number in the app, not served): kind 22 reads a
// ParcelableWrapper as p52 writes it (an object header, then fields by id: 2 the version, 3 the payload;
// fields of other ids are skipped).
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableWrapperCreator implements Parcelable.Creator<ParcelableWrapper> {
    public final int kind;

    public ParcelableWrapperCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public ParcelableWrapper createFromParcel(Parcel parcel) {
        parcel.readInt();
        int end = parcel.readInt() + parcel.dataPosition();
        int version = 0;
        iv6 payload = null;
        while (parcel.dataPosition() < end) {
            int id = parcel.readInt();
            int size = parcel.readInt();
            int next = parcel.dataPosition() + size;
            if (id == 2) {
                version = parcel.readInt();
            } else if (id == 3) {
                payload = parcel.readParcelable(ParcelableWrapper.class.getClassLoader());
            }
            parcel.setDataPosition(next);
        }
        return new ParcelableWrapper(version, payload);
    }

    @Override
    public ParcelableWrapper[] newArray(int size) {
        return new ParcelableWrapper[size];
    }
}
