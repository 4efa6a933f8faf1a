package unnamed;

/** The settings a player plays with, as PlayerApi.getPlaybackSettings returns them. */
public final class PlaybackSettings {
}
