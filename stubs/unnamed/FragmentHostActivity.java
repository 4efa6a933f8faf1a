// Stand-in for androidx.fragment's FragmentActivity (not served): an activity that hosts fragments through its
// fragment controller, with the lifecycle registry its fragments follow. This app shows no fragments.
package unnamed;

import androidx.lifecycle.Lifecycle;

public class FragmentHostActivity extends HostActivity {
    public final Controller fragmentController = new Controller(new FragmentHost());
    public final Registry lifecycleRegistry = new Registry();

    /**
     * Moves the fragments of fragmentManager that are past CREATED back to it before the state is saved;
     * whether one moved (so the caller goes round again). With no fragments, none does.
     */
    public static boolean markStateCreated(Object fragmentManager) {
        return false;
    }

    /** The fragment controller: the host its fragment manager lives in. */
    public static final class Controller {
        public final Object host;

        Controller(Object host) {
            this.host = host;
        }
    }

    /** The fragments' lifecycle: the state the last event moved it to. */
    public static final class Registry {
        public Lifecycle.State state = Lifecycle.State.INITIALIZED;

        public void handleEvent(Lifecycle.Event event) {
            // Only the state moves; no observer is told, unlike
            // LifecycleRegistry.handleLifecycleEvent.
            state = event.getTargetState();
        }
    }
}
