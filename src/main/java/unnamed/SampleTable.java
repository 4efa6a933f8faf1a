/*
 * Finds sync samples near a time: lastIndexAtOrBefore binary-searches the ascending times, and
 * each seek then walks flags backwards or forwards from that index to the nearest sync sample.
 */
package unnamed;

/**
 * The samples of one track of a container, in order: where each starts in the file, its time, and its
 * flags; sync samples (flag bit 0) are where decoding can start.
 */
public final class SampleTable {
    public static final int FLAG_SYNC = 1;

    public final int sampleCount;
    public final long[] offsets;
    public final long[] timesUs;
    public final int[] flags;

    public SampleTable(long[] offsets, long[] timesUs, int[] flags) {
        // The arrays must be the same length, or the constructor throws IllegalArgumentException;
        // they are kept as passed, not copied.
        if (offsets.length != timesUs.length || offsets.length != flags.length) {
            throw new IllegalArgumentException("sample table arrays differ in length");
        }
        this.sampleCount = offsets.length;
        this.offsets = offsets;
        this.timesUs = timesUs;
        this.flags = flags;
    }

    /** The last sync sample at or before timeUs, or -1 when there is none. */
    public int syncIndexAtOrBefore(long timeUs) {
        // With times 0, 100, 200, 300 and flags 1, 0, 1, 0: 250 starts at 2, a sync sample, so the
        // result is 2; 150 starts at 1 and steps back to 0; -5 starts at -1 and gives -1.
        for (int i = lastIndexAtOrBefore(timeUs); i >= 0; i--) {
            if ((flags[i] & FLAG_SYNC) != 0) {
                return i;
            }
        }
        return -1;
    }

    /** The first sync sample at or after timeUs, or -1 when there is none. */
    public int syncIndexAtOrAfter(long timeUs) {
        // Searching timeUs - 1 starts the walk at the first sample at or after timeUs. With the
        // table above, 200 gives 2, while 250 starts at 3, which is not sync, so the result is -1.
        for (int i = lastIndexAtOrBefore(timeUs - 1) + 1; i < sampleCount; i++) {
            if ((flags[i] & FLAG_SYNC) != 0) {
                return i;
            }
        }
        return -1;
    }

    /** The last sample whose time is at most timeUs, or -1 (the times are in ascending order). */
    private int lastIndexAtOrBefore(long timeUs) {
        int low = 0;
        int high = sampleCount - 1;
        int found = -1;
        while (low <= high) {
            int middle = (low + high) >>> 1;
            // Equal times move the search right, so duplicates give the last of them.
            if (timesUs[middle] <= timeUs) {
                found = middle;
                low = middle + 1;
            } else {
                high = middle - 1;
            }
        }
        return found;
    }
}
