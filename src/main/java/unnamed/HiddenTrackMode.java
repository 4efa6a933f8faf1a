package unnamed;

/** An update status with nothing under way, which the update prompt does not show by itself. */
public interface HiddenTrackMode extends TrackMode {
}
