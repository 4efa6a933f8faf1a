// Stand-in for media3 session's AIDL interface IMediaSessionService (media3 is not served): the one
// call a controller makes on a session service's binder, handing its own callback and the
// connection request bundle.
package unnamed;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface SessionService extends IInterface {
    void sendSessionBundle(SessionInterface callback, Bundle bundle) throws RemoteException;
}
