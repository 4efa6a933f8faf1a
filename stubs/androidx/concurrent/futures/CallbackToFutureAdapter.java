// Stand-in for androidx.concurrent's CallbackToFutureAdapter (not served): only its Completer, which
// completes its future, set with a value, setException with a failure.
package androidx.concurrent.futures;

import unnamed.CameraFuture;

public final class CallbackToFutureAdapter {
    private CallbackToFutureAdapter() {
    }

    public static final class Completer<T> {
        public final CameraFuture future;

        public Completer(CameraFuture future) {
            this.future = future;
        }

        public boolean set(T value) {
            return future.set(value);
        }

        public boolean setException(Throwable failure) {
            return future.setException(failure);
        }
    }
}
