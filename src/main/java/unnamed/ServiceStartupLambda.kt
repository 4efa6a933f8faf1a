/*
 * Runs one of ten long-running collection jobs for a MusicPlaybackController, chosen by variant.
 * Variants 0 to 8 build streams from the controller's uiState and selection and from its
 * playerHost's item, current, settings, progress, event and session update streams. Most pass the
 * stream through FlowOps.distinct and collect it into a collector that also receives the host. Any
 * other variant calls ServiceStartup.start. invoke builds a fresh copy with create and runs it.
 * Each path has one suspension point, marked by label 1.
 */
package unnamed

import java.util.ArrayList
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class ServiceStartupLambda(
    val host: MusicPlaybackController,
    completion: Continuation<*>?,
    val variant: Int,
) : SuspendLambda(2, completion), CoroutineScopeFunction<CoroutineScope, Continuation<Unit>, Any?> {

    /**
     * Only 0 (not started) and 1 (suspended at the single collect call) are valid.
     */
    var label: Int = 0

    override operator fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? {
        return (create(p2, p1) as ServiceStartupLambda).invokeSuspend(Unit)
    }

    /**
     * Variants 0 to 8 are kept as they are, and any other value becomes 9. That value still falls
     * into the else branch of invokeSuspend.
     */
    override fun create(completion: Continuation<*>?, value: Any?): Continuation<Unit> {
        return when (variant) {
            0 -> ServiceStartupLambda(this.host, completion, 0)
            1 -> ServiceStartupLambda(this.host, completion, 1)
            2 -> ServiceStartupLambda(this.host, completion, 2)
            3 -> ServiceStartupLambda(this.host, completion, 3)
            4 -> ServiceStartupLambda(this.host, completion, 4)
            5 -> ServiceStartupLambda(this.host, completion, 5)
            6 -> ServiceStartupLambda(this.host, completion, 6)
            7 -> ServiceStartupLambda(this.host, completion, 7)
            8 -> ServiceStartupLambda(this.host, completion, 8)
            else -> ServiceStartupLambda(this.host, completion, 9)
        }
    }

    override fun invokeSuspend(`$result`: Any?): Any? {
        val host = this.host
        // Stays Unit when collection finishes without suspending, becomes the suspension marker
        // when it suspends, and becomes null for an invalid label.
        var a: Any? = Unit
        val tw: Any = CoroutineSingletons.COROUTINE_SUSPENDED
        // After resuming at label 1, only a failed result is rethrown. Otherwise the job ends with
        // Unit.
        if (this.label != 0) {
            if (this.label == 1) {
                ResultKt.throwOnFailure(`$result`)
            } else {
                logError("call to 'resume' before 'invoke' with coroutine")
                a = null
            }
            return a
        }
        ResultKt.throwOnFailure(`$result`)
        // Each variant collects a different combination of the controller's state streams.
        when (variant) {
            0 -> {
                val uiState = host.uiState
                val current = host.playerHost.state.currentState
                val combiner = PairCombineLambda(3, null, 0)
                val stream = FlowOps.distinct(CombinedStream(uiState, current, combiner))
                val collector = ControllerCollector(host, 1)
                // Set before collect in every branch, so a suspended collect resumes into the
                // label 1 check above.
                this.label = 1
                if (stream.collect(collector, this) === tw) {
                    a = tw
                }
            }
            1 -> {
                val state = host.playerHost.state
                val stream = FlowOps.distinct(
                    FlowOps.combine(state.itemsState, state.currentState, state.settingsState, TripleCombineLambda(4, null, 1))
                )
                val collector = ControllerCollector(host, 0)
                this.label = 1
                if (stream.collect(collector, this) === tw) {
                    a = tw
                }
            }
            2 -> {
                val items = host.playerHost.state.itemsState
                val stream = FlowOps.distinct(MappedStream(items, 5))
                val collector = ControllerCollector(host, 2)
                this.label = 1
                if (stream.collect(collector, this) === tw) {
                    a = tw
                }
            }
            // The holder is created fresh on each run, so StateCollector starts from an empty
            // holder whenever this job restarts.
            3 -> {
                val holder = ObjectHolder()
                val state = host.playerHost.state
                val items = state.itemsState
                val current = state.currentState
                val transform = PairTransformLambda(3, null, 5)
                val collector = StateCollector(holder, 15, host)
                this.label = 1
                val streams = arrayOf<Stream>(items, current)
                val combined = CombineSupport.combineAll(this, collector, ArrayCombiner(transform, null, 4), streams)
                // combineAll's return value is only compared with the suspension marker. Any other
                // value leaves a as Unit.
                if ((if (combined !== tw) a else combined) === tw) {
                    a = tw
                }
            }
            4 -> {
                // The holders given to QueueStateCollector are new on each run, along with the
                // host.
                this.label = 1
                val defaults = QueueDefaults.instance
                val firstRef = ObjectHolder()
                val flag = BooleanHolder()
                val secondRef = ObjectHolder()
                val timestamp = LongHolder()
                val thirdRef = ObjectHolder()
                val state = host.playerHost.state
                if (FlowOps.combine(state.itemsState, state.currentState, state.progressState, TripleTransformLambda(4, null, 0))
                        .collect(QueueStateCollector(firstRef, flag, timestamp, thirdRef, secondRef, host), this) === tw
                ) {
                    a = tw
                }
            }
            5 -> {
                this.label = 1
                val defaults = IndexDefaults.instance
                val counter = IntHolder()
                val ref = ObjectHolder()
                val state = host.playerHost.state
                val items = state.itemsState
                val current = state.currentState
                val transform = PairTransformLambda(3, null, 2)
                if (FlowOps.distinct(CombinedStream(items, current, transform))
                        .collect(IndexStateCollector(counter, ref, host, 3), this) === tw
                ) {
                    a = tw
                }
            }
            6 -> {
                this.label = 1
                val firstRef = ObjectHolder()
                val secondRef = ObjectHolder()
                val index = IntHolder()
                // The index starts at -1 and the timestamp at the current time, so
                // SelectionStateCollector begins with no index and a start time for this run.
                index.value = -1
                val thirdRef = ObjectHolder()
                val timestamp = LongHolder()
                timestamp.value = SystemTime.now()
                val list = ArrayList<Any?>()
                val selection = host.selection
                val state = host.playerHost.state
                if (FlowOps.combine(selection, state.currentState, state.progressState, TripleCombineLambda(4, null, 0))
                        .collect(SelectionStateCollector(firstRef, secondRef, timestamp, thirdRef, index, list, host), this) === tw
                ) {
                    a = tw
                }
            }
            7 -> {
                val playerHost = host.playerHost
                this.label = 1
                // Events are limited to EventKind.DEFAULT and paired with distinct mapped session
                // updates. FlowOps.collectLatest hands each pair to HostActionLambda over
                // playerHost.
                val events = EventFilters.select(playerHost.events, EventKind.DEFAULT)
                val updates = playerHost.session().updates
                val stream = FlowOps.distinct(MappedStream(updates, 4))
                val merger = PairMergeLambda(3, null)
                if (FlowOps.collectLatest(CombinedStream(events, stream, merger), HostActionLambda(playerHost, null, 27), this) === tw) {
                    a = tw
                }
            }
            8 -> {
                val updates = host.playerHost.session().updates
                val stream = FlowOps.distinct(MappedStream(updates, 6))
                val collector = ControllerCollector(host, 3)
                this.label = 1
                if (stream.collect(collector, this) === tw) {
                    a = tw
                }
            }
            else -> {
                this.label = 1
                // Every variant outside 0 to 8 runs the service startup itself instead of
                // collecting a stream.
                if (ServiceStartup.start(host, this) === tw) {
                    a = tw
                }
            }
        }
        return a
    }
}
