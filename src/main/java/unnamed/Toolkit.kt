package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

/** Small shared pieces the components start from. */
object Toolkit {
    /** The screen part of a slot that shows nothing (yet): it makes no part. */
    @JvmField val emptyContent: ComposableBlock = ComposableBlock { _, _ -> Unit }

    /** A scope whose coroutines run in [context] (kotlinx's CoroutineScope(context)). */
    @JvmStatic
    fun scopeOf(context: CoroutineContext): CoroutineScope = CoroutineScope(context)
}
