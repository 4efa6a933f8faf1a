/*
 * Wraps one activity action as a no-argument function for buttons and menus, and the kind fixed at
 * construction picks the branch on every invoke. For kind 26 the action only clears pendingFile
 * and returns Unit.
 */
package unnamed;

import io.eltavan.android.MainActivity;

import kotlin.Unit;

/** The activity's actions, chosen by kind. Kind 26 dismisses the offered update until the updater offers again. */
public final class ActivityAction implements Action {
    public final int kind;
    public final MainActivity activity;

    public ActivityAction(int kind, MainActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 26:
                activity.pendingFile.setValue(null);
                return Unit.INSTANCE;
            default:
                // An unknown kind fails only when invoked, not when built, so a wrong kind shows
                // up the first time it is pressed.
                throw new IllegalStateException("no activity action of kind " + kind);
        }
    }
}
