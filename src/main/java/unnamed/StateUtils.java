/*
 * Factories for state holders. P needs no composer. s and S call into Compose with composer.real
 * and 0 for changed, then call composer.sync(), and wrap the returned State in an ObservedState.
 */
package unnamed;

import androidx.compose.runtime.SnapshotStateKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.StateFlow;

/** Compose's state holders: P mutableStateOf, s StateFlow.collectAsState, S produceState(initial, key, producer). */
public final class StateUtils {
    private StateUtils() {
    }

    public static HolderState P(Object initial) {
        return new HolderState(initial);
    }

    public static ObservedState s(StateFlow flow, Composer composer) {
        // With EmptyCoroutineContext, the flow is collected on the composition's own context. The
        // StateFlow's current value is the first value read, so readers never see null before the
        // first emission.
        ObservedState state = new ObservedState(SnapshotStateKt.collectAsState(flow, EmptyCoroutineContext.INSTANCE, composer.real, 0, 0));
        composer.sync();
        return state;
    }

    public static ObservedState S(Object initial, Object key, BiCallback producer, Composer composer, int changed) {
        // The producer starts again when key changes; readers see initial until the producer sets
        // a value.
        ObservedState state = new ObservedState(SnapshotStateKt.produceState(initial, key, (Function2) producer, composer.real, 0));
        composer.sync();
        return state;
    }

    /** A value holder read and replaced outside composition; the screens that read it follow its changes. */
    public static Pair2 of(Object value) {
        return new Pair2(value);
    }
}
