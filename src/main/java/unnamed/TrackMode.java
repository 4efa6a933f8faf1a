package unnamed;

/** Where an offered update stands (UpdateStatus): not fetched, downloading, ready, waiting, installing. */
public interface TrackMode {
}
