package unnamed;

/** An update status that waits on the user (the permission to install packages). */
public interface PendingTrackMode extends TrackMode {
}
