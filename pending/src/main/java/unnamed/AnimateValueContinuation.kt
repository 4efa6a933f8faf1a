package unnamed

import kotlin.coroutines.Continuation

// two merged animations: variant 0 animates a vh1, any other variant an ae5
class AnimateValueContinuation(
    val abstractAnimatableModel: Any?,
    val snapThreshold: Float,
    val needsUpdate: ck?,
    continuation: Continuation<Any?>?,
    val variant: Int
) : kt5(4, continuation), n42 {
    /**
     * 0 means not started and 1 means suspended inside r72.f; any other value is an invalid resume
     */
    var label = 0
    var dragScope: Any? = null
    var anchors: Any? = null
    var target: Enum<*>? = null

    /**
     * builds a fresh continuation of the same variant with the call arguments copied into fields,
     * then starts it with the unit value
     */
    override fun j(scope: Any?, anchorSet: Any?, targetValue: Any?, completion: Any?): Any? {
        val unit = Unit
        val model = abstractAnimatableModel
        when (variant) {
            0 -> {
                val dragScope = scope as s9
                val anchors = anchorSet as q11
                val target = targetValue as wh1
                val continuation = completion as Continuation<Any?>
                val state = model as vh1
                val spec = this.needsUpdate
                val animation = AnimateValueContinuation(state, snapThreshold, spec, continuation, 0)
                animation.dragScope = dragScope
                animation.anchors = anchors
                animation.target = target
                return animation.t(unit)
            }
            else -> {
                val dragScope = scope as r9
                val anchors = anchorSet as o73
                val target = targetValue as be5
                val continuation = completion as Continuation<Any?>
                val state = model as ae5
                // only variant 1 casts the spec to nv1; variant 0 passes it on unchanged
                val spec = this.needsUpdate as nv1?
                val animation = AnimateValueContinuation(state, snapThreshold, spec, continuation, 1)
                animation.dragScope = dragScope
                animation.anchors = anchors
                animation.target = target
                return animation.t(unit)
            }
        }
    }

    override fun t(value: Any?): Any? {
        var result: Any? = Unit
        val fallback = 0.0f
        val suspended = tw0.COROUTINE_SUSPENDED
        val model = abstractAnimatableModel
        return when (variant) {
            0 -> {
                val state = (model as vh1).b
                if (label != 0) {
                    if (label == 1) {
                        // resumed after r72.f: the value is checked with l72.c0, and the unit
                        // result is returned
                        l72.c0(value)
                    } else {
                        vq.l("call to 'resume' before 'invoke' with coroutine")
                        result = null
                    }
                } else {
                    l72.c0(value)
                    val scope = dragScope as s9
                    val targetOffset = (anchors as q11).c(target as wh1)
                    // a NaN offset means the target has no anchor, so nothing is animated and unit
                    // is returned at once
                    if (!targetOffset.isNaN()) {
                        val previous = sw4()
                        // the animation starts from the current offset, or from 0 when that offset
                        // is still NaN
                        previous.S = if (!state.f.g().isNaN()) state.f.g() else fallback
                        val start = previous.S
                        val block = t8(scope, previous, 1)
                        // references are cleared before suspending so the scope and anchors are
                        // not held during the animation
                        dragScope = null
                        anchors = null
                        label = 1
                        if (r72.f(start, targetOffset, snapThreshold, needsUpdate, block, this) == suspended) {
                            result = suspended
                        }
                    }
                }
                result
            }
            else -> {
                val state = model as ae5
                if (label != 0) {
                    if (label == 1) {
                        l72.c0(value)
                    } else {
                        vq.l("call to 'resume' before 'invoke' with coroutine")
                        result = null
                    }
                } else {
                    l72.c0(value)
                    val scope = dragScope as r9
                    val targetOffset = (anchors as o73).d(target as be5)
                    if (!targetOffset.isNaN()) {
                        val previous = sw4()
                        // same start rule as variant 0, read through state.d instead
                        previous.S = if (!state.d.f.g().isNaN()) state.d.f.g() else fallback
                        val start = previous.S
                        val spec = needsUpdate as nv1?
                        val block = u8(scope, previous, 1)
                        dragScope = null
                        anchors = null
                        label = 1
                        if (r72.f(start, targetOffset, snapThreshold, spec, block, this) == suspended) {
                            result = suspended
                        }
                    }
                }
                result
            }
        }
    }
}
