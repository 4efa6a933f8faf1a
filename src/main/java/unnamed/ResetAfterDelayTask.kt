package unnamed

import kotlinx.coroutines.delay

class ResetAfterDelayTask(
    private val playing: Boolean,
    private val visible: Boolean,
    private val ready: Boolean,
    private val locked: Boolean,
    private val count: Int,
) {
    suspend fun run() {
        // Clears the hint flag after a short delay once all conditions hold.
        if (playing && visible && ready && !locked && count == 0) {
            // The flag is reset only if all conditions held when run started. They are not
            // rechecked after the 3-second wait.
            delay(3_000)
            Preferences.hintShown.value = false
        }
    }
}
