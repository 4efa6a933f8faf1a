/*
 * Declares the pieces of a toolbar refresh: ToolbarState.refresh does the work for a ToolbarNode,
 * whose provided values hold that state under ToolbarKeys.KEY, and the node keeps the running
 * refresh as pendingJob, with coroutineScope() giving the scope it was built with.
 */
package unnamed

import kotlinx.coroutines.Job
import kotlinx.coroutines.CoroutineScope

// A node that asks for its toolbar to be refreshed (TypedHolder kind 18): the toolbar's state is
// what the node is provided under ToolbarKeys.KEY, and each refresh runs as one job of the node.

/** Whether a toolbar requester was handed its node yet. */
enum class ToolbarRequesterState { Uninitialized }

/** The keys of what a node is provided. */
object ToolbarKeys {
    /** The state of the toolbar over the node. */
    @JvmField val KEY = Any()
}

/** A toolbar's state: refresh brings what it shows up to date for [node]. */
interface ToolbarState {
    suspend fun refresh(node: ToolbarNode)
}

/** A node in the layout (attached while it is), with what it is provided by key and its refresh job. */
class ToolbarNode(private val scope: CoroutineScope) {
    @JvmField var attached = false
    @JvmField var pendingJob: Job? = null
    /**
     * Keyed by identity objects such as ToolbarKeys.KEY, since a plain Any() equals only itself.
     */
    @JvmField val provided = HashMap<Any, Any?>()

    fun coroutineScope(): CoroutineScope = scope
}
