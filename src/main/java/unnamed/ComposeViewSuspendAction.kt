/*
 * Runs one suspend action on the owner's view: variant 0 calls u0_2, any other variant calls v0.
 */
package unnamed

class ComposeViewSuspendAction(
    private val owner: ComposeViewOwner,
    private val variant: Int
) {
    suspend fun run() {
        val view = owner.view
        if (variant == 0) view.u0_2.g() else view.v0.a()
    }
}
