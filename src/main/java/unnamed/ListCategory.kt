package unnamed

/** A playlist of the library: its row [id], when it was created, and its [name]. */
class ListCategory(@JvmField val id: Long, @JvmField val createdAt: Long, @JvmField val name: String)
