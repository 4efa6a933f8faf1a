// Stand-in for CameraX camera2's Camera2CameraControlImpl.CaptureResultListener (not served): a
// listener of a camera's capture results; returning true asks to be removed.
package unnamed;

import android.hardware.camera2.TotalCaptureResult;

public interface CaptureCallback {
    boolean onCaptureResult(TotalCaptureResult result);
}
