/*
 * Makes CompletableDeferred instances for Java callers, a new one on each call.
 */
package unnamed;

import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferredKt;

public final class Deferreds {
    private Deferreds() {
    }

    public static CompletableDeferred create() {
        // A null parent leaves the deferred attached to no job, so no parent's cancellation
        // reaches it.
        return CompletableDeferredKt.CompletableDeferred(null);
    }
}
