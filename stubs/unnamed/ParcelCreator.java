// Stand-in for Play services' parcel creators under the second name the app uses for them (not
// served; ParcelableWrapperCreator is the first): kind 9 reads a ParcelableResult (the sign-in response) as ParcelUtils
// writes it (an object header, then fields by id: 1 the status code, 2 the connection status,
// 3 the account response; fields of other ids are skipped).
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelCreator implements Parcelable.Creator {
    public final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        if (kind != 9) {
            throw new IllegalStateException("ParcelCreator kind " + kind);
        }
        parcel.readInt();
        int end = parcel.readInt() + parcel.dataPosition();
        int statusCode = 0;
        ConnectionStatus payload = null;
        ExtraBundle extras = null;
        while (parcel.dataPosition() < end) {
            // Id and size are two ints here; Play services packs both into one int, with the size
            // in its high 16 bits.
            int id = parcel.readInt();
            int size = parcel.readInt();
            int next = parcel.dataPosition() + size;
            if (id == 1) {
                statusCode = parcel.readInt();
            } else if (id == 2) {
                payload = parcel.readParcelable(ConnectionStatus.class.getClassLoader());
            } else if (id == 3) {
                extras = parcel.readParcelable(ExtraBundle.class.getClassLoader());
            }
            parcel.setDataPosition(next);
        }
        return new ParcelableResult(statusCode, payload, extras);
    }

    @Override
    public Object[] newArray(int size) {
        return new ParcelableResult[size];
    }
}
