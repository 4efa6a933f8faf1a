/*
 * Records a move between two screens and holds the one under way as Compose state, which starts at
 * null.
 */
package unnamed

/** A move between two screens: the one left ([from]) and the one shown ([to]). */
class ScreenTransition(@JvmField val from: Screen, @JvmField val to: Screen)

/** The move between screens under way ([current], a ScreenTransition as Compose state; null for none). */
class TransitionHolder {
    @JvmField val current: MutableValue = StateFactory.mutableStateOf(null)
}
