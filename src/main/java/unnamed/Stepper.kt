/*
 * A functional interface, so a suspending lambda can serve as one step.
 */
package unnamed

/** One suspending step from an input to its result (SuspendingStep is the state of one waiting step). */
fun interface Stepper {
    suspend fun step(input: Any?): Any?
}
