// Stand-in for media3's Timeline.Window (media3 is not served): one window of a timeline.
package unnamed;

public final class Window {
    public int firstPeriodIndex;
    public int lastPeriodIndex;
}
