/*
 * Holds a list's drag events and the job that follows them, and decides for each DragEvent whether
 * to scroll toward an end.
 */
package unnamed

import kotlinx.coroutines.Job

/**
 * Scrolls a list while an item is dragged near its ends: [events] carries the drag's DragEvents,
 * [density] (a ScreenDensity) measures, [scrollTarget] (a ScrollableTarget) scrolls; [activeJob] is the
 * job that follows the events.
 */
class DragScrollHandler(@JvmField val density: Any, @JvmField val scrollTarget: Any) {
    @JvmField val events = TaskChannel()
    @JvmField var activeJob: Job? = null

    companion object {
        /** Within [edge] px of an end, the list moves [step] px toward it. */
        @JvmStatic
        suspend fun handleDrag(handler: DragScrollHandler, target: ScrollableTarget, event: DragEvent, edge: Float, step: Float) {
            // With edge 48 and extent 1000, position 30 scrolls by -step, 980 scrolls by step, and
            // 500 does nothing. When a position is near both ends, the start wins.
            when {
                event.position < edge -> target.scrollBy(-step)
                event.position > event.extent - edge -> target.scrollBy(step)
            }
        }
    }
}
