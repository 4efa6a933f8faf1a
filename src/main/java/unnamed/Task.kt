/*
 * Runs a screen's coroutine body chosen by kind: invoke builds a suspending lambda over the fields
 * and starts it on the caller's continuation, returning its result or the suspension marker. Kind
 * 14 sets the holder before calling onSelected, so the dialog already has the outcome when the
 * prompt is asked for.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Coroutine bodies of the screens, by kind: 14 is the update check (ComposeHelpers.showVideoItem):
 * it asks [first] (the UpdateManager) for a new release, puts what it found into [third] (a
 * HolderState the dialog shows) and, when a release was found, asks for the update prompt through
 * [second] (onSelected(true)). 13 refreshes the toolbar of a node ([first], a ToolbarNode) through its
 * state ([second], TypedHolder.refreshToolbar).
 */
class Task(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    completion: Continuation<*>?,
    @JvmField val kind: Int,
) : BiCallback {
    /**
     * Leaves third null, so only kind 13 can use this form; kind 14 casts third and would fail.
     */
    constructor(first: Any?, second: Any?, completion: Continuation<*>?, kind: Int) : this(first, second, null, completion, kind)

    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val body: suspend () -> Unit = {
            when (kind) {
                14 -> {
                    val manager = first as UpdateManager
                    val onSelected = second as ArgCallback
                    val outcome = manager.checkForUpdate()
                    (third as HolderState).value = outcome
                    if (outcome == CheckOutcome.Found) onSelected.invoke(true)
                }
                13 -> (second as ToolbarState).refresh(first as ToolbarNode)
                else -> throw IllegalStateException("Task kind $kind")
            }
        }
        // Starts with no dispatcher hop, running on the caller's thread until the body first
        // suspends.
        @Suppress("UNCHECKED_CAST")
        return body.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    }
}
