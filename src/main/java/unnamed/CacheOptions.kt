/*
 * A single global limit: 10 * 1024 * 1024 = 10485760 bytes.
 */
package unnamed

/** How large the app's file caches grow: [maxSize] bytes. */
object CacheOptions {
    @JvmField val maxSize: Long = 10L * 1024 * 1024
}
