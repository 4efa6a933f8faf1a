// Stand-in for the Play services wearable parcel (shrunk to iv6 in the app, not served) that a
// ParcelableWrapper carries as its payload.
package unnamed;

import android.os.Parcelable;

public interface iv6 extends Parcelable {
}
