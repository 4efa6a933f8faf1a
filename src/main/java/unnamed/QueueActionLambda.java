/*
 * A click callback holding the player screen's state; kind 0 shows the queue by setting
 * queueShown, and any other kind throws IllegalStateException when invoked.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

/** The player's queue button (MseEngineLambda's title bar), by kind: 0 opens the panel's queue. */
public final class QueueActionLambda implements Function0<Object> {
    public final MediaDetails details;
    public final MediaPlayerController player;
    public final PlayerUiState state;
    public final ArrayList queue;
    public final TrackInfo track;
    public final int kind;

    public QueueActionLambda(MediaDetails details, MediaPlayerController player, PlayerUiState state, ArrayList queue, TrackInfo track, int kind) {
        this.details = details;
        this.player = player;
        this.state = state;
        this.queue = queue;
        this.track = track;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind != 0) {
            throw new IllegalStateException("QueueActionLambda kind " + kind);
        }
        // Only raises the flag; a second press leaves it true, and whatever reads queueShown
        // decides how the queue opens.
        state.queueShown.setValue(Boolean.TRUE);
        return kotlin.Unit.INSTANCE;
    }
}
