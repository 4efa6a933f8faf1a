/*
 * Static pass-throughs to Guava future helpers, plus a factory for an already completed
 * PendingResult.
 */
package unnamed;

import com.google.common.base.Preconditions;
import com.google.common.util.concurrent.internal.InternalFutureFailureAccess;
import com.google.common.util.concurrent.internal.InternalFutures;

/** Guava's future helpers under the name TaskRunnable calls them. */
public final class FutureUtils {
    private FutureUtils() {
    }

    /** The failure a done future already holds, without waiting on it; null when it holds none. */
    public static Throwable getFailure(InternalFutureFailureAccess future) {
        // Guava's fast path reads the stored failure directly, so this call never blocks.
        return InternalFutures.tryInternalFastPathGetFailure(future);
    }

    /** A future already done with value. */
    public static PendingResult immediate(Object value) {
        PendingResult future = new PendingResult();
        future.resume(value);
        return future;
    }

    public static <T> T checkNotNull(T value) {
        // Throws NullPointerException when value is null, and otherwise returns it unchanged, so
        // it can be used inline.
        return Preconditions.checkNotNull(value);
    }
}
