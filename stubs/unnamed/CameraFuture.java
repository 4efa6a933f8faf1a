// Stand-in for androidx.concurrent's CallbackToFutureAdapter future and its Completer (not
// served): a future that the code which made it completes with a value or a failure, or hands on
// to another future. Guava's AbstractFuture does the work.
package unnamed;

import com.google.common.util.concurrent.AbstractFuture;
import com.google.common.util.concurrent.ListenableFuture;

public final class CameraFuture extends AbstractFuture<Object> implements Listenable {
    @Override
    public boolean set(Object value) {
        return super.set(value);
    }

    @Override
    public boolean setException(Throwable failure) {
        return super.setException(failure);
    }

    /** Completes as the other future does. */
    public boolean setFrom(ListenableFuture<?> other) {
        return super.setFuture(other);
    }
}
