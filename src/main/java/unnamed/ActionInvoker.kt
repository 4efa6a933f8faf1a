/*
 * Dispatches on mode: 0 runs ActionHost.runAction for owner, any other value runAlternateAction.
 */
package unnamed

class ActionInvoker(
    private val owner: ActionHost,
    private val mode: Int
) {

    suspend operator fun invoke() {
        when (mode) {
            0 -> ActionHost.runAction(owner)
            else -> ActionHost.runAlternateAction(owner)
        }
    }
}
