package unnamed

import io.eltavan.android.PlaybackService
import kotlin.coroutines.Continuation

// two merged collectors that feed list state changes into the playback service
class PlaybackCollector(val next: ListState, val complete: PlaybackService, continuation: Continuation<Any?>?, val variant: Int) : kt5(2, continuation), k42 {
    /**
     * 0 means not started and 1 means suspended in collect; any other value is an invalid resume
     */
    var label = 0

    override fun m(scope: Any?, completion: Any?): Any? {
        val unit = Unit
        val coroutineScope = scope as sw0
        val continuation = completion as Continuation<Any?>
        return when (variant) {
            // both variants create a fresh continuation via q and run it; the variant decides
            // which flow is collected
            0 -> (q(continuation, coroutineScope) as PlaybackCollector).t(unit)
            else -> (q(continuation, coroutineScope) as PlaybackCollector).t(unit)
        }
    }

    override fun q(continuation: Continuation<Any?>, value: Any?): Continuation<Any?> {
        val service = complete
        val listState = next
        return when (variant) {
            0 -> PlaybackCollector(listState, service, continuation, 0)
            else -> PlaybackCollector(listState, service, continuation, 1)
        }
    }

    override fun t(value: Any?): Any? {
        var result: Any? = Unit
        val service = complete
        val listState = next
        val suspended = tw0.COROUTINE_SUSPENDED
        return when (variant) {
            0 -> {
                if (label != 0) {
                    if (label == 1) {
                        l72.c0(value)
                    } else {
                        vq.l("call to 'resume' before 'invoke' with coroutine")
                        result = null
                    }
                } else {
                    l72.c0(value)
                    val source = listState.stateFlow
                    // variant 0 collects only the mapped state flow into ServiceCollector mode 0
                    val flow = jc.B(MappedFlow(source, 7))
                    val collector = ServiceCollector(service, 0)
                    label = 1
                    // collection normally suspends for as long as the flow runs; returning unit
                    // means the flow completed
                    if (flow.a(collector, this) == suspended) {
                        result = suspended
                    }
                }
                result
            }
            else -> {
                if (label != 0) {
                    if (label == 1) {
                        l72.c0(value)
                    } else {
                        vq.l("call to 'resume' before 'invoke' with coroutine")
                        result = null
                    }
                } else {
                    l72.c0(value)
                    val source = listState.stateFlow
                    val extra = listState.extraFlow
                    val transform = CombineTransform(3, null, 7)
                    // variant 1 combines state and extra flows and feeds ServiceCollector mode 2,
                    // so a change in either one reaches the service
                    val flow = jc.B(tx1(source, extra, transform))
                    val collector = ServiceCollector(service, 2)
                    label = 1
                    if (flow.a(collector, this) == suspended) {
                        result = suspended
                    }
                }
                result
            }
        }
    }
}
