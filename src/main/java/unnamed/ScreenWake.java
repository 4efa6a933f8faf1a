/*
 * A process-wide counter, exposed as a read-only StateFlow, that screens raise and lower.
 */
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * How many shown screens ask for the display to stay on (held); the activity keeps its window on
 * while the count is above 0.
 */
public final class ScreenWake {
    private static final MutableStateFlow<Integer> count = StateFlowKt.MutableStateFlow(0);

    private ScreenWake() {
    }

    public static StateFlow<Integer> held() {
        return count;
    }

    public static synchronized void acquire() {
        // Synchronized because the increment reads and then writes; without the lock, two acquires
        // could lose a count.
        count.setValue(count.getValue() + 1);
    }

    public static synchronized void release() {
        // A release with no matching acquire leaves the count at 0.
        count.setValue(Math.max(0, count.getValue() - 1));
    }
}
