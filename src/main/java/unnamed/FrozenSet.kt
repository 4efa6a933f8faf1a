package unnamed

import com.google.common.collect.ImmutableSet

/** guava's ImmutableSet under the name the session's command sets hold their commands by. */
class FrozenSet(items: Collection<*>) : Set<Any> by ImmutableSet.copyOf(items.filterNotNull())
