/*
 * Receives a ResultPayload with an int code and may throw RemoteException.
 */
package unnamed;

import android.os.RemoteException;

public interface ResultCallback {
    void onResult(ResultPayload payload, int code) throws RemoteException;
}
