/*
 * Runnable that, when run, calls either the start or the stop callback on the listener of the
 * host's controller, depending on kind. The controller is cast to HostController on each run, so a
 * controller of another type fails with ClassCastException.
 */
package unnamed;

public final class CallbackRunnable implements Runnable {
    public final int kind;
    public final ComposeHelpers appHost;

    public CallbackRunnable(ComposeHelpers appHost, int kind) {
        this.kind = kind;
        this.appHost = appHost;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        ComposeHelpers appHost = this.appHost;
        // Only kind 0 starts; every other kind value, not just 1, stops.
        switch (kind) {
            case 0:
                ((HostController) appHost.controller).listener.onStart();
                return;
            default:
                ((HostController) appHost.controller).listener.onStop();
                return;
        }
    }
}
