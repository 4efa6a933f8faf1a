package unnamed

/** Where a dragged item is along a list: its [position] from the list's start, in a list [extent] px long. */
class DragEvent(@JvmField val position: Float, @JvmField val extent: Float)
