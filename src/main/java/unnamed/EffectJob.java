/*
 * Forwards cancel and invokeOnCompletion to the wrapped kotlinx Job unchanged, so the Job's own
 * rules hold; for example, a handler added after completion runs at once.
 */
package unnamed;

import java.util.concurrent.CancellationException;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.Job;

/** kotlinx's Job as a recomposer holds the job of its effects: it is cancelled, and told whom to call once done. */
public final class EffectJob {
    public final Job real;

    public EffectJob(Job real) {
        this.real = real;
    }

    public void cancel(CancellationException cause) {
        real.cancel(cause);
    }

    /** handler is called with the job's failure, or null, once the job is complete. */
    public DisposableHandle invokeOnCompletion(Function1 handler) {
        return real.invokeOnCompletion(handler);
    }
}
