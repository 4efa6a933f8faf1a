/*
 * One static helper that re-enables a RemoteAction in place, whatever its current state.
 */
package unnamed;

import android.app.RemoteAction;

/** Picture-in-picture controls. */
public final class RemoteActionUtil {
    private RemoteActionUtil() {
    }

    /** Makes the control usable again (a disabled one shows greyed out and ignores taps). */
    public static void update(RemoteAction action) {
        action.setEnabled(true);
    }
}
