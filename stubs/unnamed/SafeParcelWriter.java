// Stand-in for Play services' SafeParcelWriter (shrunk in the app, not served): writes an object
// and its fields to a parcel, each behind a header of its id and its size in bytes, so a reader (ParcelableWrapperCreator) can
// skip the fields it doesn't know.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class SafeParcelWriter {
    private SafeParcelWriter() {
    }

    /** Begins the object (or field) id: its header with a size filled in by finishHeader; gives where its data starts. */
    public static int beginHeader(Parcel parcel, int id) {
        // Id and size get an int each here; Play services packs them into one, adding a second int
        // only for large sizes.
        parcel.writeInt(id);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    /** The header of field id, whose data of size bytes follows. */
    public static void writeHeader(Parcel parcel, int id, int size) {
        parcel.writeInt(id);
        parcel.writeInt(size);
    }

    /** Field id holding a parcelable, with its class, so the reader needs no creator of its own. */
    public static void writeParcelable(Parcel parcel, int id, Parcelable value, int flags) {
        int start = beginHeader(parcel, id);
        parcel.writeParcelable(value, flags);
        finishHeader(parcel, start);
    }

    /** Ends what began at start: its header gets the size of the data written since. */
    public static void finishHeader(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }
}
