package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The bodies of coroutines a screen launches while a busy flag shows, told apart by kind: 7 runs
 * [second] (an action) and hands its result to [first], then lowers the flag [third], raised
 * before the launch, however the action ends.
 */
class PendingFailureAction(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            7 -> try {
                (first as Callback).invoke((second as Callback).invoke())
            } finally {
                (third as LookupResult).value = false
            }
            else -> throw IllegalStateException("PendingFailureAction has no case $kind")
        }
    }
}
