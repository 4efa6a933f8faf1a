package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/** The player's state as the screens show it. */
public final class PlayerState {
    /** The load state (LoadState) of the page the screen shows; its loader sets it. */
    public final MutableStateFlow<Object> f = StateFlowKt.MutableStateFlow(LoadState.LOADING);
}
