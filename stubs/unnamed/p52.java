// Stand-in for Play services' SafeParcelWriter (shrunk to p52 in the app, not served): writes an object
// and its fields to a parcel, each behind a header of its id and its size in bytes, so a reader (ParcelableWrapperCreator) can
// skip the fields it doesn't know.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class p52 {
    private p52() {
    }

    /** Begins the object (or field) id: its header with a size filled in by y0; gives where its data starts. */
    public static int x0(Parcel parcel, int id) {
        parcel.writeInt(id);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    /** The header of field id, whose data of size bytes follows. */
    public static void z0(Parcel parcel, int id, int size) {
        parcel.writeInt(id);
        parcel.writeInt(size);
    }

    /** Field id holding a parcelable, with its class, so the reader needs no creator of its own. */
    public static void r0(Parcel parcel, int id, Parcelable value, int flags) {
        int start = x0(parcel, id);
        parcel.writeParcelable(value, flags);
        y0(parcel, start);
    }

    /** Ends what began at start: its header gets the size of the data written since. */
    public static void y0(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }
}
