/*
 * Types the merged DisposableEffect bodies share. EffectScope wraps the scope the bodies run in,
 * and SaveStep and Relay hold queued values. Thunk is the result whose dispose takes one value
 * back out of its owner's queue or sink. For a SaveStep, dispose also recomputes saving from
 * whether the queue is empty.
 */
package unnamed

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope

// What DisposableEffect bodies of the merged lambdas (MultiLambda kinds 0, 3 and 4) give and take:
// the scope they run in and the result that undoes them when they leave the composition.

/** The receiver of a disposable effect's body (Compose's DisposableEffectScope). */
class EffectScope(@JvmField val real: DisposableEffectScope)

/** What a disposable effect undoes when it leaves, by kind: 1 takes [value] out of a SaveStep's queue, 2 out of a Relay's sink. */
class Thunk(private val owner: Any, private val kind: Int, private val value: Any?) : DisposableEffectResult {
    override fun dispose() {
        when (kind) {
            1 -> {
                val step = owner as SaveStep
                // ArrayDeque.remove drops only the first equal element, so a value queued twice
                // needs two thunks to leave.
                step.queue.remove(value)
                // Example: with two requests waiting and one disposed, saving stays true;
                // disposing the last sets it false.
                step.saving.value = step.queue.isNotEmpty()
            }
            2 -> (owner as Relay).sink.remove(value)
            else -> error("no thunk $kind")
        }
    }
}

/** Requests waiting to be saved, newest first, and whether a save waits ([saving], Compose state). */
class SaveStep {
    @JvmField val queue = java.util.ArrayDeque<Request>()
    @JvmField val saving: MutableValue = StateFactory.mutableStateOf(false)
}

/** Values handed on from a measure pass ([measurer], [values], [config]): the ones its effects still hold ([sink]). */
class Relay(@JvmField val measurer: Measurer, @JvmField val values: Map<*, *>, @JvmField val config: Config) {
    @JvmField val sink = java.util.ArrayDeque<Any?>()
}
