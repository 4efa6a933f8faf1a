/*
 * Runs one of two camera reopen steps against an ArtworkStore's callback and camera session. Mode
 * 0 uses the store's started flag so that only its first run posts a mode 1 task to the session's
 * executor. Every other mode checks the session state and either reopens the camera or logs that
 * it skipped.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

public final class CameraReopenTask implements Runnable {
    public final int mode;

    public final ArtworkStore owner;

    public CameraReopenTask(ArtworkStore owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        final ArtworkStore owner = this.owner;
        // Any mode other than 0, including the 1 posted below, takes the default branch.
        switch (mode) {
            default: {
                final CameraCallback callback = (CameraCallback)owner.callback;
                int state = ((CameraSession)callback.camera).state;
                CameraCallback current = (CameraCallback)owner.callback;
                // Only state 8 triggers a reopen: the session logs the timeout, moves to state 7
                // and schedules its reopener.
                if(state == 8) {
                    Object camera = current.camera;
                    ((CameraSession) camera).log("Camera onError timeout, reopen it.", null);
                    current = (CameraCallback)owner.callback;
                    camera = current.camera;
                    ((CameraSession) camera).setState(7);
                    ((CameraSession) callback.camera).reopener.schedule();
                } else {
                    current = (CameraCallback)owner.callback;
                    final Object camera = current.camera;
                    int currentState = ((CameraSession)camera).state;
                    String string = "Camera skip reopen at state: " + ColumnReader.stateName(currentState);
                    ((CameraSession) callback.camera).log(string, null);
                }
                return;
            }
            case 0: {
                final AtomicBoolean atomicBoolean = (AtomicBoolean) owner.started;
                // getAndSet is atomic, so concurrent or repeated runs post at most one follow-up
                // task.
                boolean b = atomicBoolean.getAndSet(true);
                if(!b) {
                    final Executor executor = ((CameraSession) ((CameraCallback) owner.callback).camera).executor;
                    final CameraReopenTask cameraReopenTask = new CameraReopenTask(owner, 1);
                    executor.execute(cameraReopenTask);
                }
                return;
            }
        }
    }
}
