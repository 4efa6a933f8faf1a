/*
 * Holds the listener that a host drives; the listener is fixed when the controller is built and
 * receives onStart and onStop from whatever starts and stops the host.
 */
package unnamed;

/**
 * The controller a host (ComposeHelpers.controller) is driven by: its listener is told, on the main
 * thread, when the host starts and stops (CallbackRunnable kind 0 and the others).
 */
public final class HostController {
    public final Listener listener;

    public HostController(Listener listener) {
        this.listener = listener;
    }

    /** Told when the host starts and stops. */
    public interface Listener {
        void onStart();

        void onStop();
    }
}
