package unnamed;

/** One media item a player is given (PlayerApi.setMediaItem) and reports as current. */
public final class MediaEntry {
}
