// Foundation's press scope (PressGestureScopeImpl) is internal to the library; the tap body resets, releases
// and cancels the real one.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "ILLEGAL_RESTRICTED_SUSPENDING_FUNCTION_CALL")

package unnamed

import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.foundation.gestures.PressGestureScopeImpl
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.awaitHorizontalPointerSlopOrCancellation
import androidx.compose.foundation.gestures.awaitVerticalPointerSlopOrCancellation
import androidx.compose.foundation.gestures.horizontalDrag
import androidx.compose.foundation.gestures.verticalDrag
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.positionChange
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Holds one of four pointer-gesture bodies; caseIndex picks which one runs. Kinds 9 to 14 are the home's
// suspend blocks (HomeScreenKt), which the coroutine machinery runs as EffectBody; kinds 15 and 16 are the
// media screens' (ComposeMediaUiKt), which they hand on as LoaderCorLambda.
@Suppress("UNCHECKED_CAST")
class SuspendTask(
    private var owner: Any?,
    private var first: Any?,
    private var second: Any?,
    private var third: Any?,
    private var fourth: Any?,
    private val caseIndex: Int = 0,
    completion: Continuation<*>? = null,
) : EffectBody(completion), LoaderCorLambda {
    /**
     * Leaves owner null, so only the case 0 body reads owner.
     */
    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Any?,
        caseIndex: Int,
    ) : this(null, first, second, third, fourth, caseIndex)

    /** The home's blocks of one capture (kind 9: the app; kind 14: a section's loader). */
    constructor(first: Any?, completion: Continuation<*>?, caseIndex: Int) : this(null, first, null, null, null, caseIndex, completion)

    /** The home's blocks of two captures (kind 10: a message flow; 11: the library scans; 13: a section). */
    constructor(first: Any?, second: Any?, completion: Continuation<*>?, caseIndex: Int) :
        this(null, first, second, null, null, caseIndex, completion)

    /** The rename dialog's confirm (kind 15): renames [playlist] through [repository]; [playlistRef] takes the result. */
    constructor(repository: MusicAccountRepository, playlist: PageRequest, messages: Callback?, playlistRef: MutableState<*>, completion: Continuation<*>?) :
        this(repository, playlist, messages, playlistRef, null, 15, completion)

    /** A profile page's load (kind 16): profile [id] into [content], or its error's message into [error]. */
    constructor(viewModel: PlayerViewModel, id: String, content: MutableState<*>, error: MutableState<*>, completion: Continuation<*>?) :
        this(viewModel, id, content, error, null, 16, completion)

    override fun copy(completion: Continuation<*>?): EffectBody = SuspendTask(owner, first, second, third, fourth, caseIndex, completion)

    override suspend fun run(argument: Any?): Any? {
        when (caseIndex) {
            // Once the script engine runs, sections asked before it did load again.
            9 -> reloadOnceEngineRuns(first as AppComponents)
            // Each message of the flow shows as the home's message.
            10 -> (first as ActionSlot).collect { message -> if (message != null) (second as Callback).invoke(message.toString()) }
            // Each finished library scan is reported in a message.
            11 -> (first as LibraryScans).results.collect { (second as Callback).invoke(it) }
            // A section made anew on each visit: its page straight from the service.
            13 -> return SectionLoader.pageOf(browse((second as AppComponents).dynamicEngine, (first as Section).browseId!!))
            // The page of a kept section after a continuation.
            14 -> return (first as SectionLoader).next(argument as String)
            // The field's text is the new name; a failure stays with the dialog, which shows it.
            15 -> {
                val playlist = first as PageRequest
                (third as MutableState<Any?>).value = (owner as MusicAccountRepository).renamePlaylist(playlist.id, (argument as List<String>)[0])
            }
            // A run clears the last error first, so a retry shows the spinner again.
            16 -> {
                val error = third as MutableState<Any?>
                error.value = null
                try {
                    (second as MutableState<Any?>).value = (owner as PlayerViewModel).getLazyQueue().publicProfile(first as String)
                } catch (e: kotlinx.coroutines.CancellationException) {
                    throw e
                } catch (e: Exception) {
                    error.value = mapErrorMessage(e)
                }
            }
            else -> throw IllegalStateException("no suspend block $caseIndex")
        }
        return Unit
    }

    suspend fun invoke(scope: AwaitPointerEventScope) {
        // Any caseIndex other than 0, 1 or 2 falls through to the tap-and-press body.
        when (caseIndex) {
            0 -> invokeSuspend0(scope)
            1 -> invokeSuspend1(scope)
            2 -> invokeSuspend2(scope)
            else -> invokeSuspend3(scope)
        }
    }

    // Waits for the first down on the initial pass, then hands it on to the drag handling.
    private suspend fun invokeSuspend0(scope: AwaitPointerEventScope) {
        // Passing false accepts a down that another handler already consumed, and the Initial pass
        // sees it before children do.
        val down = scope.awaitFirstDown(false, PointerEventPass.Initial)
        scope.awaitDragGesture(
            down,
            owner as DragStartCallback,
            first as DragEndCallback,
            second as Function2<*, *, *>,
            third as DragCancelCallback,
            fourth as TouchSlopCheck,
        )
    }

    // Horizontal drag: start, drag by the slop overshoot, then follow until end or cancel.
    private suspend fun invokeSuspend1(scope: AwaitPointerEventScope) {
        val onDragStart = first as (Offset) -> Unit
        val onHorizontalDrag = second as (PointerInputChange, Float) -> Unit
        val onDragEnd = third as () -> Unit
        val onDragCancel = fourth as () -> Unit
        val down = scope.awaitFirstDown(false)
        var overSlop = 0f
        // A null result means the pointer lifted or was cancelled before crossing slop, so no
        // callback fires.
        val drag = scope.awaitHorizontalPointerSlopOrCancellation(down.id, down.type) { change, over ->
            change.consume()
            overSlop = over
        } ?: return
        onDragStart(drag.position)
        // Reporting the overshoot keeps the distance travelled past slop from being dropped.
        onHorizontalDrag(drag, overSlop)
        val completed = scope.horizontalDrag(drag.id) { change ->
            onHorizontalDrag(change, change.positionChange().x)
            change.consume()
        }
        // The drag result is true for a normal lift and false for a cancellation.
        if (completed) {
            onDragEnd()
        } else {
            onDragCancel()
        }
    }

    // Vertical drag: drag by the slop overshoot, then follow until end or cancel.
    private suspend fun invokeSuspend2(scope: AwaitPointerEventScope) {
        val onVerticalDrag = second as (PointerInputChange, Float) -> Unit
        val onDragEnd = third as () -> Unit
        val onDragCancel = fourth as () -> Unit
        val down = scope.awaitFirstDown(false)
        var overSlop = 0f
        val drag = scope.awaitVerticalPointerSlopOrCancellation(down.id, down.type) { change, over ->
            change.consume()
            overSlop = over
        } ?: return
        // Unlike the horizontal case, no start callback is made here.
        onVerticalDrag(drag, overSlop)
        val completed = scope.verticalDrag(drag.id) { change ->
            onVerticalDrag(change, change.positionChange().y)
            change.consume()
        }
        if (completed) {
            onDragEnd()
        } else {
            onDragCancel()
        }
    }

    // Tap and press: reset the press scope, report the press, then release or cancel it on up.
    private suspend fun invokeSuspend3(scope: AwaitPointerEventScope) {
        val coroutineScope = first as CoroutineScope
        val onPress = second as suspend PressGestureScopeImpl.(Offset) -> Unit
        val onTap = third as (Offset) -> Unit
        val pressScope = fourth as PressGestureScopeImpl
        // Reset is started before waiting for the down, and every later press callback waits on
        // this job so it runs after the reset.
        val resetJob = coroutineScope.launch { pressScope.reset() }
        val down = scope.awaitFirstDown()
        down.consume()
        // Identity comparison skips launching when onPress is the default no-op.
        if (onPress !== NoPressGesture) {
            coroutineScope.launchAwaitingReset(resetJob) { onPress(pressScope, down.position) }
        }
        // A null result means the press was cancelled or consumed elsewhere, not released.
        val up = scope.waitForUpOrCancellation(PointerEventPass.Main)
        if (up == null) {
            coroutineScope.launchAwaitingReset(resetJob) { pressScope.cancel() }
        } else {
            up.consume()
            coroutineScope.launchAwaitingReset(resetJob) { pressScope.release() }
            // onTap is called directly, without waiting for release to finish.
            onTap(up.position)
        }
    }
}

/** The default press handler: nothing to do, and no coroutine is started for it. */
private val NoPressGesture: suspend PressGestureScope.(Offset) -> Unit = {}

/** Launches [block] once [resetJob] (the press scope's reset) has finished, so it sees the scope reset. */
private fun CoroutineScope.launchAwaitingReset(resetJob: kotlinx.coroutines.Job, block: suspend CoroutineScope.() -> Unit) =
    launch {
        resetJob.join()
        block()
    }

/** Called when a drag starts: the down, the change that passed the touch slop, and how far past it went. */
fun interface DragStartCallback {
    fun invoke(down: PointerInputChange, slopTriggerChange: PointerInputChange, overSlop: Offset)
}

/** Called when a drag ends with the pointer up. */
fun interface DragEndCallback {
    fun invoke(change: PointerInputChange)
}

/** Called when a drag is cancelled (another gesture took the pointer). */
fun interface DragCancelCallback {
    fun invoke()
}

/** Whether the drag waits for the touch slop before it starts; false starts it at the down. */
fun interface TouchSlopCheck {
    fun invoke(): Boolean
}

/**
 * Follows a drag from [down]: past the touch slop (where [shouldAwaitTouchSlop] asks for it) it starts, then each
 * move is a drag by its change until the pointer is up (end) or the gesture is taken (cancel).
 */
suspend fun AwaitPointerEventScope.awaitDragGesture(
    down: PointerInputChange,
    onDragStart: DragStartCallback,
    onDragEnd: DragEndCallback,
    onDrag: Function2<*, *, *>,
    onDragCancel: DragCancelCallback,
    shouldAwaitTouchSlop: TouchSlopCheck,
) {
    val drag = onDrag as (PointerInputChange, Offset) -> Unit
    var last = down
    var overSlop = Offset.Zero
    if (shouldAwaitTouchSlop.invoke()) {
        val slop = viewConfiguration.touchSlop
        while (true) {
            val change = awaitPointerEvent().changes.firstOrNull { it.id == down.id } ?: return onDragCancel.invoke()
            if (!change.pressed) return
            val moved = change.position - down.position
            if (moved.getDistance() > slop) {
                change.consume()
                overSlop = moved
                last = change
                break
            }
        }
    }
    onDragStart.invoke(down, last, overSlop)
    drag(last, overSlop)
    while (true) {
        val change = awaitPointerEvent().changes.firstOrNull { it.id == down.id } ?: return onDragCancel.invoke()
        if (change.isConsumed) return onDragCancel.invoke()
        if (!change.pressed) return onDragEnd.invoke(change)
        drag(change, change.positionChange())
        change.consume()
    }
}
