/*
 * Wraps one cleanup action as a dispose handle. The kind chosen at construction selects which
 * teardown routine dispose runs on the stored target, such as dismissing dialogs, removing a popup
 * window, cancelling jobs or resetting flags. Kinds 0 to 16 each have their own branch, and any
 * other value falls to the playback-session branch. Each branch casts the target, so it must be of
 * the type its kind expects.
 */
package unnamed;

import android.app.Activity;
import android.view.ActionMode;
import android.view.View;
import android.view.WindowManager;

import com.musicx8.app.R;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ActionTask implements DisposeHandle {
    /**
     * Selects the branch in dispose; a negative value or one above 16 runs the default branch.
     */
    public final int kind;

    /**
     * Cast to a different type in each branch, so a target that does not match its kind throws
     * ClassCastException.
     */
    public final Object target;

    public ActionTask(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void dispose() {
        final int n = this.kind;
        final Object target = this.target;
        switch (n) {
            case 16: {
                final Activity roConf = (Activity) target;
                if (roConf != null) {
                    // -1 is Activity's unspecified orientation, which hands the orientation choice
                    // back to the system.
                    roConf.setRequestedOrientation(-1);
                }
                return;
            }
            case 15: {
                final InsetsController windowInsets2 = (InsetsController) target;
                if (windowInsets2 != null) {
                    ((ResourceController) windowInsets2.host).release();
                }
                return;
            }
            case 14: {
                ((View) target).setKeepScreenOn(false);
                return;
            }
            case 13: {

                final PlayerViewModel playerViewModel = (PlayerViewModel) target;
                final AtomicStateRef tryEmit = playerViewModel.uiState;
                tryEmit.updateState((Object) null, Boolean.FALSE);
                playerViewModel.bufferingFlag.setValue(false);
                return;
            }
            case 12: {
                final SheetDialog ctx = (SheetDialog) target;
                ctx.dismiss();
                // The content is disposed after the dialog is dismissed; case 0 follows the same
                // order.
                ctx.content.dispose();
                return;
            }
            case 11: {
                ((EffectState) target).disposed = true;
                return;
            }
            case 10: {
                final NodeTracker tracker = (NodeTracker) target;
                final TrackedNode child = tracker.node;
                if (child != null) {
                    // Marks the node detached before the tracker drops its reference, so the node
                    // itself records the release.
                    child.attached = false;
                }

                tracker.node = null;
                return;
            }
            case 9: {
                ((ListenerHolder) target).listener = null;
                return;
            }
            case 8: {
                ((ResourceController) target).release();
                return;
            }
            case 7: {
                ((EffectHolder) target).inner.dispose();
                return;
            }
            case 6: {
                final TaskOwner owner = (TaskOwner) target;
                final TaskHandle task = owner.task;
                if ((task != null)) {
                    task.cancel(null);
                }
                return;
            }
            case 5: {
                final Resource resource = (Resource) ((ResourceHolder) target).resource.getValue();
                if ((resource != null)) {
                    resource.close();
                }
                return;
            }
            case 4: {
                // A CopyOnWriteArrayList iterator walks a snapshot, so jobs added or removed
                // during cancellation neither throw nor get visited.
                final Iterator<Cancellable> iterator = ((CopyOnWriteArrayList<Cancellable>) ((JobRegistry) target).jobs).iterator();
                while (iterator.hasNext()) {
                    ((Cancellable) iterator.next()).cancel();
                }
                return;
            }
            case 3: {
                ((FloatState) target).setValue(0);
                return;
            }
            case 2: {
                final ActionModeToolbar toolbar = (ActionModeToolbar) target;
                final MenuState callback = toolbar.callback;
                final PendingAction pending = callback.pending;
                // Any pending action runs before the callback is reset, so the reset cannot
                // discard it; the action mode is then finished and its reference cleared.
                if ((pending != null)) {
                    pending.run();
                }

                callback.reset();
                final ActionMode actionMode = toolbar.actionMode;
                if (actionMode != null) {
                    actionMode.finish();
                }

                toolbar.actionMode = null;
                return;
            }
            case 1: {
                final PopupLayout layout = (PopupLayout) target;
                layout.dispose();
                // The lifecycle-owner tag is cleared after disposing, and removeViewImmediate
                // detaches the view synchronously instead of on a later pass.
                layout.setTag(R.id.view_tree_lifecycle_owner, null);
                final WindowManager windowManager = layout.windowManager;
                windowManager.removeViewImmediate(layout);
                return;
            }
            case 0: {
                final PopupDialog dialog = (PopupDialog) target;
                dialog.dismiss();
                dialog.content.dispose();
                return;
            }
            default: {
                final PlaybackSession session = (PlaybackSession) target;
                // Stops the session before marking it inactive.
                session.stop();
                session.active.setValue(false);
                return;
            }
        }
    }
}
