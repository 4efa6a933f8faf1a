/*
 * Lets CarMediaTree.loadTree suspend and resume. Its fields keep loadTree's intermediate values,
 * and invokeSuspend re-enters loadTree with this object once the awaited call completes.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Holds the suspended state of loadTree between resumptions.
 */
public final class LoadTreeContinuation extends ContinuationImpl {
    public Object arg;
    public int flags;
    public List tags;
    public String title;
    public String subtitle;
    public Object first;
    public Object second;
    public List items;
    public List results;
    public LibraryEntry state;
    public Iterator iterator;
    public String key;
    public final CarMediaTree owner;

    public LoadTreeContinuation(CarMediaTree owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Holds the value or failure the awaited call resumed with, for loadTree to pick up.
        this.arg = result;
        // Setting the sign bit marks this as a resume, so loadTree continues from the saved state
        // instead of starting over.
        this.flags |= Integer.MIN_VALUE;
        // Returns whatever loadTree returns: its result, or the suspension marker if it suspends
        // again.
        return owner.loadTree(this);
    }
}
