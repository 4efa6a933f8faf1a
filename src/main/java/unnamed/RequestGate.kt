package unnamed

import kotlinx.coroutines.sync.Semaphore

/** Lets at most [permits] requests run at once; the others wait their turn. kotlinx's Semaphore does the work. */
class RequestGate(permits: Int) : Semaphore by Semaphore(permits)
