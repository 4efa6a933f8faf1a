package unnamed

/** Where a list is scrolled to: the item at [index], [offset] px into it. */
class ScrollTarget(@JvmField val index: Int, @JvmField val offset: Int)
