package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation state for playFile. The four string fields hold its arguments across
 * suspension, and the sign bit of label marks a resume.
 */
public final class MultiStringContinuation extends ContinuationImpl {
    public Object input;
    public final MusicPlaybackController owner;
    public int label;
    public String firstArg;
    public String secondArg;
    public String thirdArg;
    public String fourthArg;

    public MultiStringContinuation(MusicPlaybackController controller, ContinuationImpl continuation) {
        super(continuation);
        this.owner = controller;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.input = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.playFile(null, null, null, null, this);
    }
}
