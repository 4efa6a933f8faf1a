// Stand-in for CameraX camera2's Camera2CameraImpl.StateCallback (not served; a camera is a
// device): it schedules the reopen of the camera's device, which runs next on the camera's thread
// unless reset() cancels it first.
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class CameraCallback {
    public final CameraDeviceController camera;
    /** The reopen scheduled and not yet run (an ArtworkStore with its cancelled flag), or null. */
    public ArtworkStore pendingReopen;

    public CameraCallback(CameraDeviceController camera) {
        this.camera = camera;
    }

    public void schedule() {
        ArtworkStore reopen = new ArtworkStore();
        AtomicBoolean cancelled = new AtomicBoolean();
        reopen.cancelled = cancelled;
        pendingReopen = reopen;
        // The reopen runs as the camera thread's next task, whereas CameraX's state callback waits
        // a reopen delay before trying again.
        camera.executor.execute(() -> {
            if (!cancelled.get()) {
                pendingReopen = null;
                camera.log("Attempting camera re-open", null);
                camera.openDevice();
            }
        });
    }

    /** Cancels the scheduled reopen, if any. */
    public void reset() {
        ArtworkStore reopen = pendingReopen;
        if (reopen != null) {
            ((AtomicBoolean) reopen.cancelled).set(true);
            pendingReopen = null;
        }
    }
}
