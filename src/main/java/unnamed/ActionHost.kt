/*
 * Runs either action of a host as a plain suspend call. Each companion helper forwards straight to
 * the host's own method.
 */
package unnamed

/** What has a main action and an alternate one (ActionInvoker runs one of them by its mode). */
interface ActionHost {
    suspend fun action()

    suspend fun alternateAction()

    companion object {
        suspend fun runAction(owner: ActionHost) = owner.action()

        suspend fun runAlternateAction(owner: ActionHost) = owner.alternateAction()
    }
}
