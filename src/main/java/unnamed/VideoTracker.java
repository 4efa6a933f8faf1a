/*
 * Turns each video size the player reports into a StateHolder in a state flow, so collectors see
 * the current video or null. The flow starts at null.
 */
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/** Follows the video the player shows: flow holds its StateHolder, null while no video shows. */
public final class VideoTracker {
    public final MutableStateFlow<StateHolder> flow = StateFlowKt.MutableStateFlow(null);

    /** The player tells the size of the video it decodes, or null when it shows none. */
    public void update(VideoSize size) {
        flow.setValue(size != null ? new StateHolder(size) : null);
    }
}
