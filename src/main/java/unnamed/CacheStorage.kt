package unnamed

/** A store of downloads, as the row updates reach its [queries]. */
abstract class CacheStorage(@JvmField val queries: DownloadQueries)
