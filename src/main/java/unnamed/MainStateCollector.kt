/*
 * A flow collector that keeps only the latest emitted value, in a volatile field, so a thread
 * reading state sees the most recent emission.
 */
package unnamed

import io.eltavan.android.MainActivity
import kotlinx.coroutines.flow.FlowCollector

/** Keeps the main screen's latest state for [activity]. */
class MainStateCollector(@JvmField val activity: MainActivity, @JvmField val components: AppComponents) : FlowCollector<Any?> {
    @JvmField @Volatile var state: Any? = null

    override suspend fun emit(value: Any?) {
        state = value
    }
}
