// Stand-in for Play services base's GoogleApiAvailability (com.google.android.gms.common, not served):
// the availability check. The data layer here is in-process (WearDataLayer), so it is always there.
package com.google.android.gms.common;

import android.content.Context;

public final class GoogleApiAvailability {
    private static final GoogleApiAvailability INSTANCE = new GoogleApiAvailability();

    private GoogleApiAvailability() {
    }

    public static GoogleApiAvailability getInstance() {
        return INSTANCE;
    }

    public int isGooglePlayServicesAvailable(Context context) {
        // Always SUCCESS; the real check can answer SERVICE_MISSING or SERVICE_DISABLED.
        return ConnectionResult.SUCCESS;
    }
}
