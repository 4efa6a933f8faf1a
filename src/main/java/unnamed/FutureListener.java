/*
 * Once the camera provider future has completed, this either binds the scan or ends it as
 * cancelled. The provider is stored in activity.scanner before binding, and the new FrameAnalyzer
 * shares the activity's scanning flag.
 */
package unnamed;

import android.app.Activity;
import android.util.Log;

import io.eltavan.android.QrScanActivity;

import java.util.concurrent.ExecutionException;

/**
 * Kind 0: the camera provider of the QR scan is ready (on the main thread). The preview and the
 * frame analysis are bound to the back camera; frames are decoded on the scan's own executor.
 * A provider that failed ends the scan cancelled.
 */
public final class FutureListener implements Runnable {
    public final QrScanActivity activity;
    public final int kind;
    public final Listenable future;

    public FutureListener(QrScanActivity activity, int kind, Listenable future) {
        this.activity = activity;
        this.kind = kind;
        this.future = future;
    }

    @Override
    public void run() {
        // Kind 0 is the only kind; any other kind throws when the listener runs.
        if (kind != 0) {
            throw new IllegalStateException("no future listener of kind " + kind);
        }
        CameraRegistry provider;
        try {
            provider = (CameraRegistry) future.get();
        } catch (ExecutionException | InterruptedException e) {
            // A failed provider is logged, the caller receives RESULT_CANCELED, and the activity
            // finishes without binding.
            Log.e("QrScanActivity", "camera unavailable", e);
            activity.setResult(Activity.RESULT_CANCELED);
            activity.finish();
            return;
        }
        // The activity may have ended while the provider started.
        if (activity.isDestroyed() || activity.isFinishing()) {
            // Binding is skipped so that no camera use starts for an activity that is already
            // ending.
            return;
        }
        activity.scanner = provider;
        provider.release();
        provider.bind(activity, activity.previewView, activity.analysisExecutor, new FrameAnalyzer(activity));
    }
}
