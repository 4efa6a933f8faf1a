/*
 * Holds the suspended state of SourceReader.read. When the awaited value arrives, invokeSuspend
 * stores it in input and calls read again with this continuation. read then finds its place from
 * iSeconds and the saved owner buffer.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SourceReadContinuation extends ContinuationImpl {
    public Object input;
    public final SourceReader outer;
    public int iSeconds;
    public SourceBuffer owner;

    public SourceReadContinuation(SourceReader sourceReader, ContinuationImpl continuation) {
        super(continuation);
        this.outer = sourceReader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.input = obj;
        // Sets the sign bit of the label so read resumes from saved state instead of starting
        // over.
        this.iSeconds |= Integer.MIN_VALUE;
        return this.outer.read(null, 0L, this);
    }
}
