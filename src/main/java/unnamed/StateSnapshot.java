/*
 * Wraps one Compose Snapshot; observer adapts its read observer to the project's Callback type.
 */
package unnamed;

import androidx.compose.runtime.snapshots.Snapshot;

import kotlin.jvm.functions.Function1;

/** Compose's Snapshot as the Java code holds it: observer() is its read observer as a Callback, or null. */
public final class StateSnapshot {
    public final Snapshot real;

    public StateSnapshot(Snapshot real) {
        this.real = real;
    }

    public Callback observer() {
        Function1<Object, kotlin.Unit> read = real.getReadObserver();
        // A snapshot without a read observer gives null rather than a callback that does nothing.
        if (read == null) {
            return null;
        }
        return new Callback() {
            @Override
            public Object invoke(Object value) {
                // Forwards each read value and returns whatever the observer returns.
                return read.invoke(value);
            }
        };
    }
}
