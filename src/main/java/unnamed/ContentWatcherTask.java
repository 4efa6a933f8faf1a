/*
 * Carries one step of ContentWatcher's work onto the handler as a Runnable. The action number
 * chooses the step: remove the receiver, register both watchers, or report a change.
 */
package unnamed;

import android.net.Uri;

public final class ContentWatcherTask implements Runnable {
    /**
     * ContentWatcher posts 0 from stop, 1 from watch and 2 from its observer.
     */
    public final int action;
    public final ContentWatcher owner;

    public ContentWatcherTask(ContentWatcher owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final void run() {
        int id = this.action;
        ContentWatcher owner = this.owner;
        // Action 0 unregisters the receiver, action 1 starts watching, and any other value runs
        // update.
        switch (id) {
            case 0: {
                // unregisterReceiver throws if the receiver is not registered, so this action must
                // run once per registration.
                owner.context.unregisterReceiver(owner.receiver);
                break;
            }
            case 1: {
                // Registering here keeps registration on the handler's thread, queued ahead of the
                // removal from any later stop.
                ContentWatcher.start(owner);
                break;
            }
            default: {
                Uri uri = ContentWatcher.watchedUri;
                owner.update();
                break;
            }
        }
    }
}
