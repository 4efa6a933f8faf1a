package unnamed

class InvokeSuspendBlock(
    private val variant: Int,
    private val action: Callback
)

{
    // Variants 0 and 1 hand back the action's result; any other variant discards it.
    suspend fun invokeSuspend(): Any? {
        // Variants 0 and 1 share one branch in effect; both return whatever the action yields,
        // possibly null.
        return when (variant) {
            0 -> action.invoke()
            1 -> action.invoke()
            else -> {
                action.invoke()
                Unit
            }
        }
    }
}
