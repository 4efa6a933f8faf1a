package unnamed;

/** Chooses which tracks of the media a player renders. */
public abstract class TrackSelector {
}
