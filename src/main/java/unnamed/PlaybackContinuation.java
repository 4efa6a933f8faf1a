/*
 * Holds PlaybackService.resolvePlayRequest's locals across suspensions; invokeSuspend stores the
 * delivered result and resumes that call.
 */
package unnamed;

import io.eltavan.android.PlaybackService;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PlaybackContinuation extends ContinuationImpl {
    public final PlaybackService service;
    public PendingCall pendingCall;
    public RequestHandler handler;

    public PlayState holder;
    public QueueEntry currentSource;
    public QueueEntry nextSource;
    public Object result;
    /**
     * Resume point of the call plus the resumed flag bit.
     */
    public int resultState;

    public PlaybackContinuation(PlaybackService service, ContinuationImpl p1) {
        super(p1);
        this.service = service;
    }

    @Override
    public final Object invokeSuspend(Object p0) {
        result = p0;
        int state = this.resultState;
        // high bit marks a resumed call
        resultState = state | 0x80000000;
        // Passing this continuation makes resolvePlayRequest continue from its saved state instead
        // of starting over.
        Object next = PlaybackService.resolvePlayRequest(this.service, null, this);
        return next;
    }
}
