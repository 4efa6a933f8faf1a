/*
 * Exposes a Compose Transition through small accessors that read it live on each call: the current
 * state, the target state, whether it is seeking, its play time and its total duration.
 */
package unnamed;

import androidx.compose.animation.core.Transition;
import androidx.compose.runtime.State;

/**
 * Compose animation's Transition as PlaybackCheck reads it (it named it PlaybackState, which is the
 * home's player state): snapshot is the state shown, currentKey() the state it goes to, enabled
 * whether it is being sought, evaluate() its total duration in nanoseconds. The run's start time is
 * internal to the served Transition, so timer.elapsed() gives how long the run has played, and
 * Long.MIN_VALUE (the unset start time) while none runs.
 */
public final class TransitionReader {
    public final Transition<?> transition;
    public final State<Object> snapshot;
    public final Timer timer;
    public final State<Boolean> enabled;

    public TransitionReader(Transition<?> transition) {
        this.transition = transition;
        // A method reference, so each read of snapshot asks the transition again rather than
        // keeping a copy.
        this.snapshot = transition::getCurrentState;
        // Reports getPlayTimeNanos only while the transition is running; at rest it returns
        // Long.MIN_VALUE.
        this.timer = () -> transition.isRunning() ? transition.getPlayTimeNanos() : Long.MIN_VALUE;
        this.enabled = transition::isSeeking;
    }

    public Object currentKey() {
        return transition.getTargetState();
    }

    public Object evaluate() {
        // The duration in nanoseconds comes back boxed as a Long, so callers unbox it.
        return transition.getTotalDurationNanos();
    }

    /** How long a transition's run has played, in nanoseconds. */
    public interface Timer {
        long elapsed();
    }
}
