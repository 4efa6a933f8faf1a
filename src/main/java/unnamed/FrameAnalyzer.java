/*
 * Decodes camera frames one at a time, using the activity's scanning flag as a lock shared across
 * frames, and closes every frame whatever the outcome.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

import io.eltavan.android.QrScanActivity;

import kotlin.Unit;

/**
 * The QR scan's image analyzer: decodes each camera frame (on the analysis executor) and, on the
 * first code read, returns its text as the "qr" extra and ends the scan. A frame without a code
 * leaves the scan running.
 */
public final class FrameAnalyzer implements Callback {
    public final QrScanActivity activity;

    public FrameAnalyzer(QrScanActivity activity) {
        this.activity = activity;
    }

    @Override
    public Object invoke(Object value) {
        ImageFrame frame = (ImageFrame) value;
        try {
            // scanning holds while a frame is decoded and stays set once a code is read, so no
            // second result is sent.
            if (!activity.scanning.compareAndSet(false, true)) {
                // A frame that arrives while the flag is set is skipped, but the outer finally
                // still closes it.
                return Unit.INSTANCE;
            }
            String text = null;
            try {
                text = activity.decodeFrame(frame);
            } finally {
                // If decoding throws or finds no code, the flag is cleared so the next frame gets
                // tried.
                if (text == null) {
                    activity.scanning.set(false);
                }
            }
            if (text != null) {
                String code = text;
                // setResult and finish run on the UI thread, while invoke runs on the analysis
                // executor.
                activity.runOnUiThread(() -> {
                    activity.setResult(Activity.RESULT_OK, new Intent().putExtra("qr", code));
                    activity.finish();
                });
            }
        } finally {
            frame.close();
        }
        return Unit.INSTANCE;
    }
}
