package unnamed

/** A song as the library knows it: its title and, when known, its artist. */
class SongItem(@JvmField val title: String, @JvmField val artist: String?)
