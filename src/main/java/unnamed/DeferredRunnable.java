/*
 * Runs one of two cleanup jobs on an owner, chosen by kind. Kind 0 unbinds the bound service
 * connection if there is one, clears the field so a rerun will not unbind again, and empties the
 * registry entries. Any other kind delivers a CLOSED status to the pending request, if one exists.
 */
package unnamed;

public final class DeferredRunnable implements Runnable {
    public final int kind;
    public final Owner owner;

    public DeferredRunnable(Owner owner, int i) {
        this.kind = i;
        this.owner = owner;
    }

    @Override
    public final void run() {
        int i = this.kind;
        Owner owner = this.owner;
        switch (i) {
            case 0:
                BoundConnection connection = owner.connection;
                if (connection != null) {
                    owner.context.unbindService(connection);
                    owner.connection = null;
                }
                owner.registry.entries.clear();
                break;
            default:
                PendingRequest request = owner.pendingRequest;
                if (request != null) {
                    owner.deliver(request, RequestStatus.CLOSED);
                }
                break;
        }
    }
}
