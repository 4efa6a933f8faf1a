/*
 * Binder interface for a remote service that reports session, state, version and readiness, and
 * registers callbacks; all but unregisterCallback declare RemoteException.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

public interface IRemoteCallbackService extends IInterface {
    SessionInfo getSession() throws RemoteException;

    int getState() throws RemoteException;

    int getVersion() throws RemoteException;

    boolean isReady() throws RemoteException;

    void registerCallback(IRemoteCallback callback) throws RemoteException;

    void unregisterCallback(IRemoteCallback callback);
}
