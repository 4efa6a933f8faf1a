// Stand-in for androidx.activity's OnBackPressedDispatcher (not served): the back callbacks that composables
// register (the home's BackHandling); the activity's back press goes to the last one enabled, else the
// activity takes it as Android does.
package unnamed;

import java.util.ArrayList;

public final class BackDispatcher {
    public static final BackDispatcher DEFAULT = new BackDispatcher();

    private final ArrayList<BackCallback> callbacks = new ArrayList<>();

    /** One handler of back; only an enabled one takes it. */
    public static final class BackCallback {
        public boolean enabled = true;
        private final Runnable onBack;

        public BackCallback(Runnable onBack) {
            this.onBack = onBack;
        }
    }

    public synchronized void add(BackCallback callback) {
        callbacks.add(callback);
    }

    public synchronized void remove(BackCallback callback) {
        callbacks.remove(callback);
    }

    /** Hands the back press to the last enabled callback; false when none took it. */
    public boolean onBackPressed() {
        BackCallback taker = null;
        synchronized (this) {
            for (int i = callbacks.size() - 1; i >= 0 && taker == null; i--) {
                if (callbacks.get(i).enabled) {
                    taker = callbacks.get(i);
                }
            }
        }
        if (taker == null) {
            // Unlike androidx, which runs its fallback itself, this returns false and leaves the
            // press to the caller.
            return false;
        }
        taker.onBack.run();
        return true;
    }
}
