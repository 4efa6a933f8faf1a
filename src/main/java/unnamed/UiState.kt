/*
 * Holds the shared flows the screens read and write: the sheet's open flag under four names, the
 * start-up flag, a queue of open requests and three published states. Every screen works on these
 * same instances, so a change made through one name or one screen is seen by all the others.
 */
package unnamed

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The app's shared screen state: [ref] is whether the sheet over the screens is open (the player's queue, which a
 * started radio opens; the home names it searchOpen, other screens stateRef or stateFlow), closed when a screen is pushed.
 */
class UiState {
    /**
     * Starts false, so the sheet is closed until something opens it.
     */
    @JvmField val ref = AtomicStateRef(MutableStateFlow(false))
    /**
     * These three names are the same object as ref, not copies, so a write through any one of them
     * is seen through all.
     */
    @JvmField val searchOpen = ref
    @JvmField val stateRef = ref
    @JvmField val stateFlow = ref

    /** Whether the app still starts; only the player shows on the home until it has. */
    @JvmField val initializing = AtomicStateRef(MutableStateFlow<Any?>(true))

    /**
     * What the home is asked to open from elsewhere: a Destination (a notification's Downloads) or a link; each is
     * kept until the home takes it, so one asked for before the home shows is not lost.
     */
    @JvmField val requests = Channel<Any>(Channel.UNLIMITED)

    /** The player's, the queue's and the screen's state as the screens publish them (null before they do). */
    @JvmField val playerState = MutableStateFlow<Any?>(null)
    @JvmField val queueState = MutableStateFlow<Any?>(null)
    @JvmField val screenState = MutableStateFlow<Any?>(null)
}
