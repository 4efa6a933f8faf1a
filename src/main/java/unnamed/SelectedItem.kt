package unnamed

/** The item picked last: [info] is the item. */
open class SelectedItem(@JvmField val info: VideoItem)
