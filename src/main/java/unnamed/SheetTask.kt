/*
 * A suspend block that moves a playback setup's sheet by writing its current value, with kind
 * choosing where the sheet goes.
 */
package unnamed

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetValue
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Moves the player sheet of [setup]: kind 0 to its partly expanded stop, 1 hides it. */
@OptIn(ExperimentalMaterial3Api::class)
class SheetTask(
    @JvmField val setup: PlaybackSetup,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Only kind 0 gives the partly expanded stop; every other kind hides the sheet, not just
        // 1.
        setup.sheetState.currentValue.value = if (kind == 0) SheetValue.PartiallyExpanded else SheetValue.Hidden
    }
}
