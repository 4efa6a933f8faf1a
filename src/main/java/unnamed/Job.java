/*
 * Bundles the target, the format defaults and the nullable min and max bounds of one chart redraw
 * range. The fifth constructor argument is not stored.
 */
package unnamed;

/** A range the chart is redrawn for: what it draws into, the defaults it formats with, and the bounds. */
public final class Job {
    public final MutableHolder target;
    public final FontDefaults defaults;
    public final Float min;
    public final Float max;

    public Job(MutableHolder target, FontDefaults defaults, Float min, Float max, Object unused) {
        this.target = target;
        this.defaults = defaults;
        this.min = min;
        this.max = max;
    }
}
