/*
 * Continuation object for TextScanner.scan, whose fields carry the scan's working values across a
 * suspension. When resumed, invokeSuspend stores the result, sets the resume bit and re-enters
 * scan with this object.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationState extends ContinuationImpl {
    public CharSequence query;
    public Object savedState;
    public SourceBuffer source;
    public final TextScanner owner;
    public long offset;
    public Object result;
    public int resumeFlags;

    public ContinuationState(TextScanner owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        int i = this.resumeFlags;
        // Marks the continuation as resumed before re-entering the scan.
        int b = -2147483648;
        int updated = i | b;
        this.resumeFlags = updated;
        // Re-enters scan with null and zero arguments plus this continuation, and returns whatever
        // scan returns. The other flag bits are kept, so 1 becomes 0x80000001.
        Object result2 = TextScanner.scan(this.owner, null, 0L, null, this);
        return result2;
    }
}
