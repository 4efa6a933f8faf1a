/*
 * A suspend function object that filters a list of CacheEntry values by the status test that its
 * kind selects.
 */
package unnamed

import kotlin.coroutines.Continuation

/** Turns the downloads of [manager] into what a view of them shows, by kind: 0 keeps the queued, running and paused ones. */
class DownloadStateTransform(
    @JvmField val manager: DownloadManager,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @JvmField val kind: Int,
) : suspend (Any?) -> Any? {
    override suspend fun invoke(value: Any?): Any? = when (kind) {
        // The value must be a List of CacheEntry, and any kind other than 0 throws
        // IllegalStateException.
        0 -> (value as List<*>).filter { (it as CacheEntry).status.isActive }
        else -> throw IllegalStateException("DownloadStateTransform has no case $kind")
    }
}
