// Stand-in for the result side of CameraX camera2's capture session (not served): the listener
// each capture result of the session goes to.
package unnamed;

import android.hardware.camera2.TotalCaptureResult;

public final class CaptureSession {
    public interface ResultListener {
        void onResult(TotalCaptureResult result);
    }

    public final ResultListener resultListener;

    public CaptureSession(ResultListener resultListener) {
        this.resultListener = resultListener;
    }
}
