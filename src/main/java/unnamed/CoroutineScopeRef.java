/*
 * Delegates CoroutineScope to the held scope, so coroutines launched on this object run in that
 * scope's context. Compose's remember callbacks then decide when it is cancelled.
 */
package unnamed;

import androidx.compose.runtime.RememberObserver;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

/**
 * What rememberCoroutineScope keeps in its slot: a coroutine scope of the composition that is
 * cancelled when the composable leaves it.
 */
public final class CoroutineScopeRef implements CoroutineScope, RememberObserver {
    public final CoroutineScope scope;

    public CoroutineScopeRef(CoroutineScope scope) {
        this.scope = scope;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return scope.getCoroutineContext();
    }

    /**
     * Nothing is needed on entry; only leaving the composition matters.
     */
    @Override
    public void onRemembered() {
    }

    @Override
    public void onForgotten() {
        // CoroutineScope.cancel throws IllegalStateException if the scope's context holds no Job,
        // so the held scope must have one.
        CoroutineScopeKt.cancel(scope, new java.util.concurrent.CancellationException("The coroutine scope left the composition"));
    }

    @Override
    public void onAbandoned() {
        // Abandoned means remembered but never entered, as when a composition is discarded;
        // cancelling here as well ends coroutines already launched.
        CoroutineScopeKt.cancel(scope, new java.util.concurrent.CancellationException("The coroutine scope left the composition"));
    }
}
