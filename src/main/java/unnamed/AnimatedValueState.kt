/*
 * Keeps a float animation's value in snapshot state so readers update as it moves, and carries the
 * velocity from one run to the next. animateTo drives the value with Compose's animate and updates
 * running around the run. copy makes a fresh state at a new value and speed that keeps the frame
 * times.
 */
package unnamed

import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.animation.core.animate
import androidx.compose.runtime.mutableStateOf

/**
 * A float moving over time (as Compose's AnimationState keeps one): its value as a snapshot state
 * ([valueState]), its velocity, the times of its last frame and of its end, and whether it runs.
 */
class AnimatedValueState(
    @JvmField val converter: TwoWayConverter<*, *>,
    initial: Any?,
    velocity: AnimationVector?,
    @JvmField var lastFrameTimeNanos: Long,
    @JvmField var finishedTimeNanos: Long,
    @JvmField var running: Boolean,
) {
    /** AnimationState's constructor with its defaults (the mask says which): no frame or end yet, not running. */
    constructor(converter: TwoWayConverter<*, *>, initial: Any?, velocity: AnimationVector?, @Suppress("UNUSED_PARAMETER") defaults: Int) :
        this(converter, initial, velocity, Long.MIN_VALUE, Long.MIN_VALUE, false)

    /**
     * Starts at the initial value. animateTo expects this state to hold a Number.
     */
    @JvmField val valueState = mutableStateOf(initial)

    /**
     * Only a one-dimension vector carries its speed over. A null vector or any other vector type
     * starts at 0.
     */
    @JvmField var velocity: Float = (velocity as? AnimationVector1D)?.value ?: 0f

    /** The same animation at [value] and [velocity]. */
    fun copy(value: Float, velocity: Float): AnimatedValueState =
        AnimatedValueState(converter, value, AnimationVector1D(velocity), lastFrameTimeNanos, finishedTimeNanos, running)

    /** Animates the value to [target] from where it is, at its velocity; running meanwhile. Needs a frame clock. */
    suspend fun animateTo(target: Float) {
        // running is set before animate and cleared in finally, so it reads false again even when
        // the animation is cancelled or throws.
        running = true
        try {
            // Each frame writes the value and then the speed. A later animateTo starts from the
            // speed left behind, so a run interrupted at 120 per second resumes at 120.
            animate((valueState.value as Number).toFloat(), target, velocity) { value, speed ->
                valueState.value = value
                velocity = speed
            }
        } finally {
            running = false
        }
    }
}
