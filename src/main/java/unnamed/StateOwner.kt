/*
 * Nests its own State class, which is distinct from the top-level State. Both fields are fixed at
 * construction.
 */
package unnamed

import kotlinx.coroutines.flow.Flow

/** Something whose state others follow: [state]'s source is the flow of it. */
class StateOwner(@JvmField val state: State) {
    class State(@JvmField val source: Flow<Any?>)
}
