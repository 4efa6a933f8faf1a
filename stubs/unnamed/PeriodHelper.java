// Stand-in for media3's Timeline.Period (media3 is not served): one period of a timeline, with its ad groups.
package unnamed;

public final class PeriodHelper {
    public int windowIndex;
    public long durationUs;
    /** The duration of each ad group, in microseconds. */
    public long[] adGroupDurationsUs = new long[0];

    public long getDurationUs(int adGroupIndex) {
        return adGroupDurationsUs[adGroupIndex];
    }
}
