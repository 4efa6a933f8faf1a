/*
 * Runs one coroutine body, picked by kind, whose untyped arguments are cast to the types it needs
 * only when it runs. The five-argument constructor leaves fourth null.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The bodies of coroutines the comment screens launch, told apart by kind: 13 runs [first] (a
 * LikeAction), then closes [second] (the dialog that asked, null) and lowers the busy flag [third]
 * however it ends.
 */
class MusicSuspendAction : suspend (CoroutineScope) -> Unit {
    @JvmField val kind: Int
    @JvmField val first: Any?
    @JvmField val second: Any?
    @JvmField val third: Any?
    @JvmField val fourth: Any?

    constructor(first: Any?, second: Any?, third: Any?, completion: Continuation<*>?, kind: Int) :
        this(first, second, third, null, completion, kind)

    @Suppress("UNUSED_PARAMETER")
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, completion: Continuation<*>?, kind: Int) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
    }

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            // second is cleared only when first returns normally, and a throw from first leaves it
            // as it was. third is set false in finally, so it drops even on failure or
            // cancellation.
            13 -> try {
                (first as Callback).invoke()
                (second as LookupResult).value = null
            } finally {
                (third as LookupResult).value = false
            }
            else -> throw IllegalStateException("MusicSuspendAction has no case $kind")
        }
    }
}
