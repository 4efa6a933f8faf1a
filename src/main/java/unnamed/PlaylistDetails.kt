package unnamed

/** What an export writes of one playlist besides its row: its tracks ([first]) and the songs they name by code ([second]). */
class PlaylistDetails(@JvmField val first: List<TrackEntry>, @JvmField val second: Map<String, SongItem>)
