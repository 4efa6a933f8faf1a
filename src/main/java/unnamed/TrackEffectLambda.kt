/*
 * Wraps the update prompt's effect body as a BiCallback and starts it directly on the continuation
 * passed in.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The update prompt's effect (ComposeHelpers.showSelectionOption), run again whenever "accepted
 * and waiting on the user" changes: while the user has accepted the update ([enable]) and it
 * waits on the install permission ([mode] a PendingTrackMode), a dismissal is undone, so the
 * prompt that says what to do stays up.
 */
class TrackEffectLambda(
    @JvmField val enable: Boolean,
    @JvmField val mode: TrackMode,
    @JvmField val dismissedType: HolderState,
    completion: Continuation<*>?,
) : BiCallback {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val body: suspend () -> Unit = {
            if (enable && mode is PendingTrackMode) {
                dismissedType.value = null
            }
        }
        // The body has no suspension point, so this call runs it to the end and returns its Unit
        // at once; the scope argument is not read.
        @Suppress("UNCHECKED_CAST")
        return body.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    }
}
