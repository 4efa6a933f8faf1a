/*
 * Gives components a coroutine scope for their background work, and ties each HostWorker's job to
 * that scope.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

typealias HostScope = CoroutineScope

/** The host that background work of a component runs under: its [scope]. */
class AppHost(@JvmField val scope: CoroutineScope)

/**
 * The work of [owner] inside a host scope: a child job of the scope, so cancelling the scope ends it. [kind]
 * only tells its instances apart. (The bundle loader names it Process.)
 */
class HostWorker(scope: HostScope, @JvmField val kind: Int, @JvmField val owner: Any) {
    /**
     * The parent is the scope's own Job. A scope with no Job yields a parentless job that nothing
     * cancels.
     */
    @JvmField val job: Job = Job(scope.coroutineContext[Job])
}
