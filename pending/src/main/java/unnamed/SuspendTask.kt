package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Holds one of four pointer-gesture bodies; caseIndex picks which one runs.
@Suppress("UNCHECKED_CAST")
class SuspendTask(
    private var owner: Any?,
    private var first: Any?,
    private var second: Any?,
    private var third: Any?,
    private var fourth: Any?,
    private val caseIndex: Int = 0,
) {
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
