package unnamed;

/**
 * What the app update check has to show (UpdateManager.n): an UpdateOffer when a release is
 * offered, otherwise a state with nothing to offer.
 */
public interface TrackState {
}
