/*
 * Wraps Compose snapshots in StateSnapshot for Java callers, in a set order: currentSnapshot, then
 * enterSnapshot with that snapshot, which returns the entered one, then exitSnapshot with the
 * earlier snapshot, the entered one and the read observer held before.
 */
package unnamed;

import android.os.Bundle;

import androidx.compose.runtime.snapshots.Snapshot;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Compose's snapshot steps as the Java code calls them (Snapshot.withoutReadObservation spelled out):
 * the thread's snapshot, entered without read observation and left again, with its read observer
 * restored; and the bundle saved under a key.
 */
public final class RuntimeHelpers {
    private RuntimeHelpers() {
    }

    public static StateSnapshot currentSnapshot() {
        Snapshot snapshot = Snapshot.Companion.getCurrentThreadSnapshot();
        // Null when no snapshot is current on this thread; a null is never wrapped.
        return snapshot == null ? null : new StateSnapshot(snapshot);
    }

    /** The snapshot that is current from now on, which does not observe reads. */
    public static StateSnapshot enterSnapshot(StateSnapshot snapshot) {
        return new StateSnapshot(Snapshot.Companion.makeCurrentNonObservable(snapshot == null ? null : snapshot.real));
    }

    /** Makes snapshot current again after entered, with its read observer. */
    public static void exitSnapshot(StateSnapshot snapshot, StateSnapshot entered, Callback observer) {
        // A null observer means no read observer; otherwise each read value goes to observer, and
        // the Kotlin function returns Unit.
        Function1<Object, Unit> read = observer == null ? null : value -> {
            observer.invoke(value);
            return Unit.INSTANCE;
        };
        Snapshot.Companion.restoreNonObservable(snapshot == null ? null : snapshot.real, entered.real, read);
    }

    public static Bundle getBundle(String key, Bundle bundle) {
        // Null when key is absent or holds no Bundle; a null bundle throws.
        return bundle.getBundle(key);
    }
}
