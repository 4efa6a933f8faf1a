/*
 * Pairs an immutable snapshot of track, seed song id and queue position with a mutable load-state
 * flow that starts at loading; reset puts the flow back to loading and leaves the snapshot as it
 * is.
 */
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The player's state as the screens show it, and as the skip detection follows it: the playing track, the song
 * whose list plays (songId, the list's seed) and the track's position in the queue.
 */
public final class PlayerState {
    /** The load state (LoadState) of the page the screen shows; its loader sets it. */
    public final MutableStateFlow<Object> f = StateFlowKt.MutableStateFlow(LoadState.LOADING);
    public final TrackInfo track;
    public final String songId;
    public final int position;

    /** Back to loading, as a screen that starts over (a new search) shows it. */
    public static void reset(PlayerState state) {
        state.f.setValue(LoadState.LOADING);
    }

    public PlayerState() {
        // The empty state: no track and no seed, with position -1 for no place in the queue.
        this(null, null, -1);
    }

    public PlayerState(TrackInfo track, String songId, int position) {
        this.track = track;
        this.songId = songId;
        this.position = position;
    }
}
