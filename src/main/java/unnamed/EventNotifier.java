/*
 * Holds one item move (from index, to index, new index) and, when given a payload, reports it
 * through onItemsMoved along with the owner's id and the passed value i.
 */
package unnamed;

import android.os.RemoteException;

public final class EventNotifier implements ResultCallback {
    public final Owner owner;
    public final int fromIndex;
    public final int toIndex;

    public EventNotifier(Owner player, int i, int i2, int i3) {
        this.owner = player;
        this.fromIndex = i;
        this.toIndex = i2;
        this.newIndex = i3;
    }

    public final int newIndex;

    @Override
    public final void onResult(ResultPayload sink, int i) throws RemoteException {
        Owner current = this.owner;
        sink.onItemsMoved(current.id, i, this.fromIndex, this.toIndex, this.newIndex);
    }
}
