/*
 * A suspend function that pairs the combined inputs (first) with the screen state (second); invoke
 * does not read components.
 */
package unnamed

import kotlin.coroutines.Continuation

/** The main screen's state: its combined inputs with the screen state of [components]' UI. */
class MainStateTransform(
    @JvmField val components: AppComponents,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (Any?, Any?) -> Any? {
    override suspend fun invoke(inputs: Any?, screen: Any?): Any? = Pair(inputs, screen)
}
