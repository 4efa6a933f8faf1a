/*
 * A Runnable that calls back into QrScanActivity by kind; kinds 0 and 2 both start the camera, and
 * any other kind throws when run.
 */
package unnamed;

import io.eltavan.android.QrScanActivity;

/**
 * Work the QR scan posts to its preview view, by kind: 0 the first camera start once the preview
 * is laid out, 2 the retry of a start that found the preview without a size.
 */
public final class PostedAction implements Runnable {
    public final QrScanActivity activity;
    public final int kind;

    public PostedAction(QrScanActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
            case 2:
                activity.startCamera();
                return;
            default:
                // The throw comes only when the action runs, not when it is constructed.
                throw new IllegalStateException("no posted action of kind " + kind);
        }
    }
}
