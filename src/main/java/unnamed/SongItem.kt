package unnamed

/**
 * A song as the library knows it: its title and, when known, its artist; [revision] and [stamp] tell which
 * version of it is stored (ActiveCounterUpdater fetches it again when its key has another).
 */
class SongItem @JvmOverloads constructor(
    @JvmField val title: String,
    @JvmField val artist: String?,
    @JvmField val revision: Long = 0L,
    @JvmField val stamp: Long = 0L,
)
