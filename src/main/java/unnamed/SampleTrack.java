/*
 * Pairs a track id with its sample table; the table is held as passed, not copied.
 */
package unnamed;

/** One track of a container file with its sample table, as a seek map over several tracks takes it. */
public final class SampleTrack {
    public final int id;
    public final SampleTable samples;

    public SampleTrack(int id, SampleTable samples) {
        this.id = id;
        this.samples = samples;
    }
}
