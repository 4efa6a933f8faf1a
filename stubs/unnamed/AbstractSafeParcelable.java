// Stand-in for Play services' AbstractSafeParcelable (shrunk in the app, not served): the base of
// a parcel that writes its fields with SafeParcelWriter; it has no file descriptors to describe.
package unnamed;

import android.os.Parcelable;

public abstract class AbstractSafeParcelable implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }
}
