package unnamed

/** A part that records items as they come; others follow what it records through [eventFlow]. */
abstract class BackHandler<T>(@JvmField val eventFlow: EventFlow<T>)
