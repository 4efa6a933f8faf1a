// Stand-in for CameraX camera2's Camera2CameraImpl (not served; a camera is a device) as its
// reopen check sees it: the camera's state, the thread all its work runs on, its log, and the
// state callback that reopens the device. CameraDeviceController is the rest of it.
package unnamed;

import android.util.Log;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

public class CameraSession {
    /** One of the states CommonUtils.stateName names; a camera starts closed (INITIALIZED). */
    public volatile int state = 3;
    /** The camera's own thread: opening, closing and use-case changes run there in turn. */
    public final ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor(task -> {
        Thread thread = new Thread(task, "camera");
        thread.setDaemon(true);
        return thread;
    });
    /** The state callback, which opens the device again when a reopen is scheduled. */
    public CameraCallback reopener;

    public void log(String message, Throwable error) {
        Log.d("Camera", message, error);
    }

    public void setState(int state) {
        log("Transitioning camera internal state: " + CommonUtils.stateName(this.state) + " --> " + CommonUtils.stateName(state), null);
        this.state = state;
    }
}
