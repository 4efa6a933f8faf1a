/*
 * Runs a suspending delegate on the stored value, then sends a drag-finished signal to the scope.
 */
package unnamed

import androidx.compose.material3.internal.AnchoredDragFinishedSignal
import kotlinx.coroutines.CoroutineScope

class DragFinishSignalTask(
    private val kind: Int,
    private val delegate: suspend (Any?) -> Any?,
    private val value: Any?,
    private val scope: CoroutineScope,
) {
    suspend fun run() {
        // Kind 0 sends the material3 internal signal; any other kind sends the foundation gestures
        // one, in both cases only after the delegate returns.
        when (kind) {
            0 -> {
                delegate(value)
                ScopeUtils.send(scope, AnchoredDragFinishedSignal())
            }
            else -> {
                delegate(value)
                ScopeUtils.send(scope, androidx.compose.foundation.gestures.AnchoredDragFinishedSignal())
            }
        }
    }
}
