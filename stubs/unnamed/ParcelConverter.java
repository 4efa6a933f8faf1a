// Stand-in for media3's LegacyParcelableUtil (not served): a parcelable turned into another class
// of the same parcel form, by writing it to a parcel and reading it back with the other's creator.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelConverter {
    private ParcelConverter() {
    }

    public static <T> T convert(Parcelable value, Parcelable.Creator<T> creator) {
        if (value == null) {
            return null;
        }
        Parcel parcel = Parcel.obtain();
        try {
            value.writeToParcel(parcel, 0);
            parcel.setDataPosition(0);
            return creator.createFromParcel(parcel);
        } finally {
            parcel.recycle();
        }
    }
}
