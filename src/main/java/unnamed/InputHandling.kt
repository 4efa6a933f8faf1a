package unnamed

import androidx.compose.foundation.gestures.detectTapGestures

/** Follows the touches of a pointerInput block. */
object InputHandling {
    /** Tells [callbacks] of each tap for as long as the block runs. */
    @JvmStatic
    suspend fun awaitInput(scope: InputScope, callbacks: InputCallbacks) =
        scope.real.detectTapGestures(onTap = { callbacks.onTap(it.packedValue) })
}
