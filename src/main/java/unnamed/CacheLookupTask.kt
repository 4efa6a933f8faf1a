/*
 * A task object that, when invoked as a suspend function of a scope, runs the lookup its kind
 * selects; kind 18 alone returns cache.get(key).
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * A lookup run through ContextSwitch. [kind] picks the job: 18 returns the file of [key]'s entry
 * in [cache], or null. [completion] is the continuation of a resumed call, null for a fresh task.
 */
class CacheLookupTask(
    val cache: ImageSourceCache,
    val key: String,
    val completion: Continuation<*>?,
    val kind: Int,
) : suspend (CoroutineScope) -> StoragePath? {
    /**
     * The kind is checked only when invoked, so a bad kind fails at that call.
     */
    override suspend fun invoke(scope: CoroutineScope): StoragePath? = when (kind) {
        18 -> cache.get(key)
        else -> throw IllegalStateException("no lookup task of kind $kind")
    }
}
