/*
 * Client-side binder proxy that sends a callback and a bundle to the media3 session service as a
 * one-way transaction.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class SessionProxy implements SessionService {
    public IBinder remote;

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }

    @Override
    public final void sendSessionBundle(SessionInterface callback, Bundle bundle) throws RemoteException {
        Parcel _data = Parcel.obtain();
        try {
            _data.writeInterfaceToken("androidx.media3.session.IMediaSessionService");
            _data.writeStrongInterface(callback);
            // The 1 marks a non-null bundle before the bundle itself is written.
            _data.writeInt(1);
            bundle.writeToParcel(_data, 0);
            // Flag 1 is IBinder.FLAG_ONEWAY, so transact returns without waiting and no reply
            // parcel is needed.
            this.remote.transact(3001, _data, null, 1);
        } finally {
            // The parcel is recycled even when transact throws.
            _data.recycle();
        }
    }
}
