/*
 * Thin forwards to StateUtils that give each caller the type it expects: stateOf yields a Pair2,
 * while mutableStateOf and mutableState yield the same HolderState typed as MutableValue or
 * HolderState. The composable calls pass composer.real with 0 for changed and then call
 * composer.sync().
 */
package unnamed;

/** The state holders the activity and its content make: stateOf a plain observed value, mutableStateOf Compose's MutableState. */
public final class StateFactory {
    private StateFactory() {
    }

    public static Pair2 stateOf(Object value) {
        return StateUtils.of(value);
    }

    /** mutableStateOf(initial) with structural equality. */
    public static MutableValue mutableStateOf(Object initial) {
        return StateUtils.P(initial);
    }

    /** mutableStateOf(initial) as the media screens type it. */
    public static HolderState mutableState(Object initial) {
        return StateUtils.P(initial);
    }

    /** StateFlow.collectAsState(). */
    public static ObservedState collectAsState(kotlinx.coroutines.flow.StateFlow flow, Composer composer) {
        return StateUtils.s(flow, composer);
    }

    /** collectAsState of a derived state flow (FlowOps.map) as the media screens type it. */
    public static ObservedState collectAsState(FlowRef flow, Composer composer) {
        // The cast needs flow to be a StateFlow at run time; a FlowRef that is not one ends in a
        // ClassCastException.
        return StateUtils.s((kotlinx.coroutines.flow.StateFlow) flow, composer);
    }

    /** produceState(initial, key, producer): the state the producer fills, started again when key changes. */
    @SuppressWarnings("unchecked")
    public static HolderState produceState(Object initial, Object key, LoaderCorLambda producer, Composer composer, int changed) {
        // Forwards with changed set to 0. Compose starts the producer again whenever key differs
        // from the key of the last composition.
        androidx.compose.runtime.State state = androidx.compose.runtime.SnapshotStateKt.produceState(initial, key,
                (kotlin.jvm.functions.Function2) producer, composer.real, 0);
        composer.sync();
        // produceState's state is the mutableStateOf it remembers.
        return HolderState.wrap((androidx.compose.runtime.MutableState<Object>) state);
    }
}
