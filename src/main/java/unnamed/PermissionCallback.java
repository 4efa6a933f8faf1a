/*
 * Answers the camera permission request of a QR scan activity. When granted, it posts the camera
 * start to the preview view. Otherwise, it finishes the activity with a cancelled result.
 */
package unnamed;

import android.app.Activity;

import io.eltavan.android.QrScanActivity;

import kotlin.Unit;

/** The camera permission's answer to the QR scan: the camera starts, or the scan ends cancelled. */
public final class PermissionCallback implements Callback {
    public final QrScanActivity activity;

    public PermissionCallback(QrScanActivity activity) {
        this.activity = activity;
    }

    @Override
    public Object invoke(Object granted) {
        // Boolean.TRUE.equals treats null or any non-Boolean answer as a denial.
        if (Boolean.TRUE.equals(granted)) {
            // As after a granted start: the camera waits for the preview's layout.
            activity.previewView.post(new PostedAction(activity, 0));
        } else {
            // The result is set before finish, so the caller receives RESULT_CANCELED.
            activity.setResult(Activity.RESULT_CANCELED);
            activity.finish();
        }
        // Returns Unit, as a Kotlin function of one argument expects.
        return Unit.INSTANCE;
    }
}
