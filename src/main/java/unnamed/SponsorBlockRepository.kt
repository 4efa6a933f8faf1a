/*
 * Counts successful segment loads and submissions in one shared counter, which callers watch
 * through a read-only StateFlow. A companion helper classifies a segment list as available or not.
 */
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlin.time.Duration.Companion.minutes

class SponsorBlockRepository(
    val httpClient: NetClient,
    val segmentSource: SegmentSource,
    val settings: DataStore,
    logger: Logger2?,
){
    /**
     * Null when no logger is given.
     */
    val sponsorPrefs = logger?.scoped("sponsor-block", null)
    val requestGate = RequestGate(1)
    val successCounter = MutableStateFlow(0)
    
    val successCountFlow: StateFlow<Int> = successCounter.asStateFlow()
    
    suspend fun countSuccessfulFetch(videoId: String) {
        val isSuccess = segmentSource.loadSegments(videoId) 
        if (isSuccess) {
            // update retries the lambda until its compare-and-set succeeds, so each concurrent
            // success is counted once. Failures leave the count unchanged.
            successCounter.update { currentCount -> currentCount + 1 }
        }
    }
    
    suspend fun countSuccessfulSubmit(videoId: String) {
        val isSuccess = segmentSource.submitSegment(videoId)
        
        if (isSuccess) {
            successCounter.update { currentCount -> currentCount + 1 }
        }
    }
    
    companion object {
        /**
         * Six minutes, which is 360000 milliseconds.
         */
        val TIMEOUT_MS = 6.minutes.inWholeMilliseconds
        
        @JvmStatic
        fun availabilityOf(repository: SponsorBlockRepository, segments: List<SponsorSegment>): SponsorAvailability {
            // Only emptiness decides the state: an empty list gives Unavailable, and any segment
            // gives Available.
            return SponsorAvailability(
                segments,
                if (segments.isNotEmpty()) {
                    AvailabilityState.Available
                } else {
                    AvailabilityState.Unavailable
                },
            )
        }
    }
}
