/*
 * Home-screen state helpers, all returning LookupResult. mutableOf makes a HolderState. collect
 * and collectFlow wrap Compose's collectAsState in a CollectedState that also keeps the flow.
 * rememberUpdated stores one state in the composer's remembered slot.
 */
package unnamed;

import androidx.compose.runtime.SnapshotStateKt;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;

/**
 * Compose's state functions as the home screen calls them: mutableOf (mutableStateOf), collect and
 * collectFlow (collectAsState), rememberUpdated (rememberUpdatedState).
 */
public final class States {
    private States() {
    }

    public static LookupResult mutableOf(Object initial) {
        return StateUtils.P(initial);
    }

    /** flow.collectAsState(): a StateFlow starts from its current value, any other flow from null. */
    public static LookupResult collect(Object flow, Composer composer) {
        // Passes null for initial and context and 0 for both masks, so the context ends up as
        // EmptyCoroutineContext.
        return collectFlow((Flow) flow, null, null, composer, 0, 0);
    }

    /** flow.collectAsState(initial, context) with Kotlin's default mask: bit 1 leaves initial, bit 2 the context at default. */
    public static LookupResult collectFlow(Flow flow, Object initial, CoroutineContext context, Composer composer, int changed, int defaults) {
        // For example, a given context with defaults 2 is still replaced by EmptyCoroutineContext.
        // initial is never masked, and it is used only for flows that are not StateFlows.
        CoroutineContext used = context == null || (defaults & 2) != 0 ? EmptyCoroutineContext.INSTANCE : context;
        CollectedState state;
        if (flow instanceof StateFlow) {
            state = new CollectedState(SnapshotStateKt.collectAsState((StateFlow) flow, used, composer.real, 0, 0), flow);
        } else {
            state = new CollectedState(SnapshotStateKt.collectAsState(flow, initial, used, composer.real, 0, 0), flow);
        }
        composer.sync();
        return state;
    }

    /**
     * rememberUpdatedState(value): one remembered state that takes the newest value at every
     * composition, so long-lived lambdas that hold it read the current value.
     */
    public static LookupResult rememberUpdated(Object value, Composer composer) {
        Object slot = composer.rememberedValue();
        // Remember.EMPTY marks a slot that was never written, so only the first composition
        // creates and stores the state.
        if (slot == Remember.EMPTY) {
            slot = mutableOf(value);
            composer.updateRememberedValue(slot);
        }
        LookupResult state = (LookupResult) slot;
        // Later compositions reuse the stored state and overwrite its value: with value A and then
        // B, the same state reads A, then B.
        state.setValue(value);
        return state;
    }
}
