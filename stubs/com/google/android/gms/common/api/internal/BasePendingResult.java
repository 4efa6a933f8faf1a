// Stand-in for Play services base's BasePendingResult (not served): the result of a Play services
// call that comes later; c(status) (forceFailureUnlessReady, as shrunk in the app) fails it with
// that status unless it has ended already.
package com.google.android.gms.common.api.internal;

import com.google.android.gms.common.api.Status;

public class BasePendingResult {
    private Status failure;

    /**
     * Only stores the status: unlike Play services, no failed result is set and no callback is
     * told.
     */
    public synchronized void c(Status status) {
        if (failure == null) {
            failure = status;
        }
    }
}
