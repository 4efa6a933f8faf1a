// Stand-in for Play services' AbstractSafeParcelable (shrunk to p2 in the app, not served): the base of
// a parcel that writes its fields with p52; it has no file descriptors to describe.
package unnamed;

import android.os.Parcelable;

public abstract class p2 implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }
}
