/*
 * Gathers what a search screen shares between its composables and coroutines. The constructor
 * fixes the scope, provider, logger, action and continuation, while the flows and the Compose
 * state start at fixed values and change as the screen runs.
 */
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.CoroutineScope;

/**
 * The state of a search screen, which its results list (StateMachineFunction kind 7) hands to its rows: the
 * query as typed (_musicItem) and as searched (_videoId), whether it loads, the title shown, and the player
 * state its rows follow. continuation runs the search on the service (EngineCallContinuation), in the
 * provider's region and locale. Its rows show a short message (message, Compose state) on a signal (trigger,
 * a count that Signals.fire raises; MultiLambda kind 28).
 */
public final class SearchScreenState {
    public final CoroutineScope scope;
    public final SearchProvider provider;
    public final Logger2 logger;
    public final SearchAction action;
    public final EngineCallContinuation continuation;
    public final MutableStateFlow<Object> _musicItem = StateFlowKt.MutableStateFlow(null);
    public final MutableStateFlow<Object> _videoId = StateFlowKt.MutableStateFlow("");
    public final MutableStateFlow<Object> _title = StateFlowKt.MutableStateFlow(null);
    /**
     * Starts false; a MutableStateFlow skips equal values, so calling setLoading with the current
     * value emits nothing.
     */
    public final MutableStateFlow<Object> loading = StateFlowKt.MutableStateFlow(Boolean.FALSE);
    /**
     * Created here, so each screen state owns a separate player state.
     */
    public final PlayerState playerStateHolder = new PlayerState();
    /**
     * Starts null; because it is Compose state, each write recomposes the rows that read it.
     */
    public final MutableValue message = StateFactory.mutableStateOf(null);
    /**
     * Starts at 0; raising the count always makes a new value, so readers recompose even when
     * message is unchanged.
     */
    public final MutableValue trigger = StateFactory.mutableStateOf(0);

    public SearchScreenState(CoroutineScope scope, SearchProvider provider, Logger2 logger, SearchAction action, EngineCallContinuation continuation) {
        this.scope = scope;
        this.provider = provider;
        this.logger = logger;
        this.action = action;
        this.continuation = continuation;
    }

    public void setLoading(boolean value) {
        loading.setValue(value);
    }
}
