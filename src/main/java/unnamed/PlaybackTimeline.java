package unnamed;

/** The timeline a player plays through (its windows and periods), as PlayerApi.getTimeline returns it. */
public final class PlaybackTimeline {
}
