package unnamed;

import android.os.RemoteException;

/** A remote controller of a player, told of the changes to the player's queue across a Binder. */
public interface ResultPayload {
    /** The items fromIndex until toIndex of the queue of player ownerId now start at newIndex; seq numbers the call. */
    void onItemsMoved(int ownerId, int seq, int fromIndex, int toIndex, int newIndex) throws RemoteException;
}
