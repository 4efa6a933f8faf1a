// Stand-in for Play services base's ResolveAccountResponse (not served): what a sign-in response
// carries beside its own status, the account's status and the binder of its account accessor.
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

public final class ExtraBundle implements Parcelable {
    public static final Parcelable.Creator<ExtraBundle> CREATOR = new Parcelable.Creator<ExtraBundle>() {
        @Override
        public ExtraBundle createFromParcel(Parcel parcel) {
            IBinder binder = parcel.readStrongBinder();
            return new ExtraBundle(parcel.readParcelable(ConnectionStatus.class.getClassLoader()), binder);
        }

        @Override
        public ExtraBundle[] newArray(int size) {
            return new ExtraBundle[size];
        }
    };

    public final ConnectionStatus status;
    public final IBinder binder;

    public ExtraBundle(ConnectionStatus status, IBinder binder) {
        this.status = status;
        this.binder = binder;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes plain Parcel fields, where ResolveAccountResponse writes a versioned SafeParcelable
     * with more fields.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeStrongBinder(binder);
        parcel.writeParcelable(status, flags);
    }
}
