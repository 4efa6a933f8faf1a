package unnamed;

/** Estimates the bandwidth that media loads get, for choosing stream qualities. */
public interface BandwidthMeter {
}
