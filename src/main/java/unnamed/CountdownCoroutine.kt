package unnamed

import kotlinx.coroutines.delay

/**
 * When [toggle] is off, writes 0 to [holder]. Otherwise, once per second while
 * [holder] is active, writes how much the progress of [countdownState] grew since
 * the previous tick (never below 0).
 */
private suspend fun runCountdown(
    toggle: Boolean,
    countdownState: ListState,
    holder: StateProducer
) {
    if (!toggle) {
        holder.setValue(0)
        return
    }

    // The baseline is read before the first delay, so the first tick reports growth over that
    // second. A null state counts as 0.
    var previousProgress = countdownState.current.value?.progress() ?: 0

    // Stop before the first delay if the holder is no longer active
    if (!AppChecks.isActive(holder)) return

    delay(1000L)

    while (true) {
        val state = countdownState.current.getValue()
        val currentProgress = state?.progress() ?: 0
        var elapsed = currentProgress - previousProgress
        // A progress drop, such as 40 followed by 10, reports 0 instead of -30.
        if (elapsed < 0) elapsed = 0

        holder.setValue(elapsed)
        previousProgress = currentProgress

        if (!AppChecks.isActive(holder)) return

        delay(1000L)
    }
}
