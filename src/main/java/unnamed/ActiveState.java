package unnamed;

/**
 * A session that is active (INSTANCE), and as a player's phase (PlaybackPhase) one that plays or
 * waits: whether it plays when ready, buffers, or has ended.
 */
public final class ActiveState implements SessionState, PlaybackPhase {
    public static final ActiveState INSTANCE = new ActiveState(false, false, false);
    public final boolean playWhenReady;
    public final boolean buffering;
    public final boolean ended;

    public ActiveState(boolean playWhenReady, boolean buffering, boolean ended) {
        this.playWhenReady = playWhenReady;
        this.buffering = buffering;
        this.ended = ended;
    }

    @Override
    public final String toString() {
        return "Active";
    }
}
