// Stand-in for CameraX camera2's ErrorTimeoutReopenScheduler (not served; a camera is a device):
// after a device error the camera waits a while for the error to clear, then checks once
// (CameraReopenTask) whether it is still in error and reopens it.
package unnamed;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ReopenScheduler {
    /** How long a device error is given to clear. */
    public static final long TIMEOUT_MS = 200;

    public final CameraDeviceController camera;
    private ScheduledFuture<?> pending;

    public ReopenScheduler(CameraDeviceController camera) {
        this.camera = camera;
    }

    public void start() {
        ArtworkStore check = new ArtworkStore();
        check.callback = camera.stateCallback;
        check.started = new AtomicBoolean();
        pending = camera.executor.schedule(new CameraReopenTask(check, 0), TIMEOUT_MS, TimeUnit.MILLISECONDS);
    }

    /** Cancels the check not yet run; whether there was one. */
    public boolean cancelPending() {
        ScheduledFuture<?> check = pending;
        pending = null;
        return check != null && check.cancel(false);
    }
}
