/*
 * Three declarations for bundle metadata. BundleMeta holds the record. SongRef pairs that record
 * with an embedded version and renames its fields for use as a key. BundleMetaSource suspends to
 * fetch the newest record.
 */
package unnamed

/**
 * What is recorded of the engine bundle on disk, or offered by the host: its version, the embedded version
 * in place when it was saved ([savedAt]), where it came from, the app id it was signed for, and its signature.
 */
class BundleMeta @JvmOverloads constructor(
    @JvmField val version: Long,
    @JvmField val savedAt: Long,
    @JvmField val url: String,
    @JvmField val appId: String,
    @JvmField val signature: String = "",
)

/**
 * A bundle meta with the embedded version ([loadedAt]) it is judged against. As a key of what it refers to
 * (ActiveCounterUpdater's), it is the [id] of a version: its [revision] and when it was saved ([stamp]).
 */
class SongRef(@JvmField val meta: BundleMeta, @JvmField val loadedAt: Long) {
    /**
     * id, revision and stamp read through to meta on every access, giving url, version and savedAt
     * respectively.
     */
    val id: String get() = meta.url
    val revision: Long get() = meta.version
    val stamp: Long get() = meta.savedAt
}

/** Where the newest bundle meta is read from. */
fun interface BundleMetaSource {
    suspend fun fetch(): BundleMeta
}
