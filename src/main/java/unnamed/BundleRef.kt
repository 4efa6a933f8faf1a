/*
 * BundleRef is a data class, so two refs with the same version, url, signature and appId are
 * equal. bundleId returns appId, and BootRecord.release returns its ref under the alias type.
 */
package unnamed

/**
 * One published engine or player bundle: its version, where to download it, its signature, and the id of
 * the bundle line it belongs to (a release of another id replaces the running bundle even at a lower version).
 */
data class BundleRef(
    @JvmField val version: Long,
    @JvmField val url: String,
    @JvmField val signature: String,
    @JvmField val appId: String,
) {
    fun bundleId(): String = appId
}

/** A bundle as the manager hears of it being published. */
typealias BundleRelease = BundleRef

/** A downloaded bundle whose signature verified: its text and its bytes. */
class BootRecord(@JvmField val ref: BundleRef, @JvmField val source: String, @JvmField val bytes: ByteSet) {
    val release: BundleRelease get() = ref
}
