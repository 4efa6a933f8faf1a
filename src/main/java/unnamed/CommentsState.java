/*
 * Pairs a Compose state for the comment being answered, which starts at null, with the coroutine
 * scope in which this thread's sends run.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

/** A comment thread's screen state: the comment being answered (Compose state, null for none) and the scope its sends run in. */
public final class CommentsState {
    public final LookupResult replyTarget = States.mutableOf(null);
    public final CoroutineScope scope;

    public CommentsState(CoroutineScope scope) {
        this.scope = scope;
    }
}
