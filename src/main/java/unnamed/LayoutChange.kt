package unnamed

/** A new place of a laid-out element: its bounds. */
class LayoutChange(@JvmField val bounds: Bounds)
