package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/** The app's shared screen state: [ref] is whether the player sheet is open, closed when a screen is pushed. */
class UiState {
    @JvmField val ref = AtomicStateRef(MutableStateFlow(false))

    /** The player's, the queue's and the screen's state as the screens publish them (null before they do). */
    @JvmField val playerState = MutableStateFlow<Any?>(null)
    @JvmField val queueState = MutableStateFlow<Any?>(null)
    @JvmField val screenState = MutableStateFlow<Any?>(null)
}
