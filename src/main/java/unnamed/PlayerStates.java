/*
 * Works out from a listener state whether playback is actually running, by combining the play
 * request with the ready state.
 */
package unnamed;

/** What follows from a player's state. */
public final class PlayerStates {
    private PlayerStates() {
    }

    /** A player plays when it is asked to and has media ready: buffering or ended players do not. */
    public static boolean isPlaying(ListenerState state) {
        return state.playWhenReady && state.playbackState == ListenerState.STATE_READY;
    }
}
