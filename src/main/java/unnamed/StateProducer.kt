/*
 * Only Int values can be set. Being a CoroutineScope, it lets the producer launch work within that
 * scope.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

/** The scope of a state being produced (as Compose's produceState gives it): it sets the state's value while it is active. */
interface StateProducer : CoroutineScope {
    fun setValue(value: Int)
}
