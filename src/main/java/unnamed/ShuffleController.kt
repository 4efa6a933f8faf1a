/*
 * Holds a player along with mutable shuffle bookkeeping, which starts with no saved order and the
 * shuffle flag set to false.
 */
package unnamed

/**
 * Shuffles the player's upcoming items in place (LambdaDispatcher kind 2): [originalOrder] keeps the
 * upcoming order from before shuffle was turned on, so turning it off can put it back; [shuffleState]
 * is the shuffle flag as the screens follow it.
 */
class ShuffleController(@JvmField val player: MediaPlayerController) {
    @JvmField var originalOrder: List<*>? = null
    @JvmField val shuffleState = AtomicStateRef(kotlinx.coroutines.flow.MutableStateFlow<Any?>(false))
}
