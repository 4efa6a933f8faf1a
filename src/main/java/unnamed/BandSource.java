package unnamed;

/** The band levels of what plays, as a visualizer reads them. */
public interface BandSource {
    /** Fills the front of levels with the current level of each band and gives how many it wrote. */
    int readLevels(float[] levels);
}
