/*
 * Adapts a two-argument suspend transform into a step over an array of values, with the case
 * chosen by kind.
 */
package unnamed

import kotlin.coroutines.Continuation

/** A combination step over the latest values of several flows, by kind: 4 hands the first two to [transform]. */
class TransformLambda(
    @JvmField val transform: suspend (Any?, Any?) -> Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @JvmField val kind: Int,
) : suspend (Array<Any?>) -> Any? {
    override suspend fun invoke(values: Array<Any?>): Any? = when (kind) {
        // Passes values[0] and values[1], so the array needs at least two entries; any further
        // entries are ignored.
        4 -> transform(values[0], values[1])
        else -> throw IllegalStateException("TransformLambda has no case $kind")
    }
}
