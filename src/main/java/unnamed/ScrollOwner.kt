package unnamed

/** A view that scrolls: [scrollTarget] is what scrolls (a ScrollableTarget). */
class ScrollOwner(@JvmField val scrollTarget: Any)
