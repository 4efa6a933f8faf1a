/*
 * Forwards each total capture result to the capture session's result listener, and always returns
 * false to its caller.
 */
package unnamed;

import android.hardware.camera2.TotalCaptureResult;

public final class CaptureResultListener implements CaptureCallback {
    public final CaptureSession engine;

    public CaptureResultListener(final CaptureSession engine) {
        super();
        this.engine = engine;
    }

    @Override
    public final boolean onCaptureResult(final TotalCaptureResult totalCaptureResult) {
        this.engine.resultListener.onResult(totalCaptureResult);
        return false;
    }
}
