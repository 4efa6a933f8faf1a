package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

/**
 * Kotlin's Continuation under its short name, as the compiled collectors and bodies type the one they are handed.
 * of gives a continuation under this name: itself when it is one, else one that resumes it.
 */
public interface hv0 extends Continuation<Object> {
    static hv0 of(Continuation continuation) {
        if (continuation instanceof hv0) {
            return (hv0) continuation;
        }
        return new hv0() {
            @Override
            public CoroutineContext getContext() {
                return continuation.getContext();
            }

            @Override
            public void resumeWith(Object result) {
                continuation.resumeWith(result);
            }
        };
    }
}
