// Stand-in for CameraX camera2's capture session (not served): the use cases it streams to while
// open, and the listener each capture result of the session goes to.
package unnamed;

import android.hardware.camera2.TotalCaptureResult;

import java.util.Collections;
import java.util.List;

public final class CaptureSession {
    public interface ResultListener {
        void onResult(TotalCaptureResult result);
    }

    public final ResultListener resultListener;
    /** The use cases the session streams to; none while it is closed. */
    public volatile List<UseCaseEntry> streams = Collections.emptyList();

    public CaptureSession(ResultListener resultListener) {
        this.resultListener = resultListener;
    }
}
