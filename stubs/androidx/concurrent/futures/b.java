// Stand-in for androidx.concurrent's CallbackToFutureAdapter.Completer (shrunk to b in the app, not
// served): completes its future, a(value) with a value, b(failure) with a failure.
package androidx.concurrent.futures;

import unnamed.CameraFuture;

public final class b {
    public final CameraFuture future;

    public b(CameraFuture future) {
        this.future = future;
    }

    public boolean a(Object value) {
        return future.set(value);
    }

    public boolean b(Throwable failure) {
        return future.setException(failure);
    }
}
