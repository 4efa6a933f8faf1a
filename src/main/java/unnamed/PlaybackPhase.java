package unnamed;

/** Where a player's playback is: idle (IdlePhase), active (ActiveState) or failed (ErrorState). */
public interface PlaybackPhase {
}
