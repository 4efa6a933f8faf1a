package unnamed;

/** Loads media for a player, timing each load on clock and reporting it to bandwidthMeter. */
public final class Loader {
    public final Object input;
    public final Clock clock;
    public final BandwidthMeter bandwidthMeter;
    /** The file system the loader finds its bundles in. */
    public okio.FileSystem storage = okio.FileSystem.SYSTEM;

    public Loader(Object input, Clock clock, BandwidthMeter bandwidthMeter) {
        this.input = input;
        this.clock = clock;
        this.bandwidthMeter = bandwidthMeter;
    }
}
