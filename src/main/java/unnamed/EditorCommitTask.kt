/*
 * invoke dispatches on kind when the task runs, so an unknown kind fails then, not at
 * construction.
 */
package unnamed

import kotlin.coroutines.Continuation

/**
 * A task run on a disk cache's commit queue. [kind] picks the job: 1 commits [editor]'s entry to
 * [cache]. [completion] is the continuation of a resumed call, null for a fresh task.
 */
class EditorCommitTask(
    val editor: DiskLruCache.Editor,
    val cache: DiskLruCache,
    val completion: Continuation<*>?,
    val kind: Int,
) : suspend () -> Unit {
    override suspend fun invoke() {
        when (kind) {
            1 -> {
                // Identity check: an editor from another cache fails with IllegalStateException
                // before commit runs.
                check(editor.cache === cache) { "editor of another cache" }
                editor.commit()
            }
            else -> throw IllegalStateException("no commit task of kind $kind")
        }
    }
}
