package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/** The app's shared screen state: [ref] is whether the player sheet is open, closed when a screen is pushed. */
class UiState {
    @JvmField val ref = AtomicStateRef(MutableStateFlow(false))
}
