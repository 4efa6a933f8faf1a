/*
 * Builds the navigation actions of pages.
 */
package unnamed

object Destinations {
    /** What a page's back button does: it takes the page off its tab's stack. */
    @JvmStatic
    fun backAction(stack: ScreenStack, environment: AppComponents): Action = Action {
        // Each press pops one page. On an empty stack it does nothing rather than throw.
        if (stack.isNotEmpty()) {
            stack.removeAt(stack.size - 1)
        }
        Unit
    }
}
