/*
 * Runs the activity's confirm callbacks, dispatched by the kind fixed at construction. For kind 20
 * it takes the pending offer out of pendingFile and clears it before looking at it, so the offer
 * disappears whichever branch follows. Then it chooses between installing through the controller's
 * updater and viewing offer.f, from the offer's flags and whether an updater exists.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;

import io.eltavan.android.MainActivity;

import kotlin.Unit;

/**
 * The activity's callbacks, chosen by kind. Kind 20 confirms the offered update: a downloaded
 * release that installs in the app is installed, any other is opened at its page; the offer is
 * then hidden.
 */
public final class ActivityCallback implements Callback {
    public final int kind;
    public final MainActivity activity;

    public ActivityCallback(int kind, MainActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 20: {
                // pendingFile may be empty, so a null offer is expected here and leads to the
                // early return below.
                UpdateOffer offer = (UpdateOffer) activity.pendingFile.getValue();
                activity.pendingFile.setValue(null);
                if (offer == null) {
                    return Unit.INSTANCE;
                }
                AppComponents components = activity.controller;
                // The updater exists only when controller is set and its cachingMediaFactory is an
                // UpdateManager. Otherwise it is null and the install branch cannot be taken.
                UpdateManager updater = components != null && components.cachingMediaFactory instanceof UpdateManager
                        ? (UpdateManager) components.cachingMediaFactory : null;
                if (offer.e && offer.g instanceof UpdateStatus.Downloaded && updater != null) {
                    updater.installUpdate();
                } else if (offer.f != null) {
                    activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(offer.f)));
                }
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("no activity callback of kind " + kind);
        }
    }
}
