// Stand-in for Play services base's ConnectionResult (com.google.android.gms.common, not served): the
// status code of an availability check or a connection; only success is ever answered here.
package com.google.android.gms.common;

public final class ConnectionResult {
    public static final int SUCCESS = 0;

    private ConnectionResult() {
    }
}
