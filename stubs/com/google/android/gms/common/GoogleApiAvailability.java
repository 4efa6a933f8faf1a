// Stand-in for Play services base's GoogleApiAvailability (com.google.android.gms.common, not served),
// under the name the watch helper calls: it hands on to the shrunk availability check (c72).
package com.google.android.gms.common;

import android.content.Context;
import unnamed.c72;

public final class GoogleApiAvailability {
    private static final GoogleApiAvailability INSTANCE = new GoogleApiAvailability();

    private GoogleApiAvailability() {
    }

    public static GoogleApiAvailability getInstance() {
        return INSTANCE;
    }

    public int isGooglePlayServicesAvailable(Context context) {
        return c72.b.b(context, c72.a);
    }
}
