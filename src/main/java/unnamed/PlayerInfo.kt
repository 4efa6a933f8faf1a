package unnamed

/** A track as the like calls and the now-playing line name it: video id, title, artist, and length in whole seconds. */
data class PlayerInfo(@JvmField val id: String, @JvmField val title: String?, @JvmField val artist: String, @JvmField val durationSec: Int?)

/** A row of the panel under the playing list: the list's header, then the items of its page. */
data class SortItem(@JvmField val title: String, @JvmField val subtitle: String?, @JvmField val thumbnailUrl: String?, @JvmField val video: VideoItem?)
