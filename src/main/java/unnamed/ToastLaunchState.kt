/*
 * The pieces a short-message step uses: the message it left, a Compose-backed screen flag it
 * clears, and a counter whose increment makes the screen act again.
 */
package unnamed

// A short message a step asks to show (MultiLambda kind 28): the message, where the screen shows it
// and the signal that makes it show.

/** What a step left to show: its [message], or none. */
class ToastLaunchState(@JvmField val message: String?)

/** A flag of the screen (Compose state), as the steps clear it. */
class MutableFlag {
    private val state = StateFactory.mutableStateOf(false)

    /**
     * Accepts any value, although the state starts as false.
     */
    fun setValue(value: Any?) {
        state.value = value
    }
}

object Signals {
    /** Fires [trigger]: its count goes up, so what watches it runs again. */
    @JvmStatic
    fun fire(trigger: MutableValue) {
        // The trigger must hold an Int, or the cast throws ClassCastException. A count of 3
        // becomes 4.
        trigger.value = (trigger.value as Int) + 1
    }
}
