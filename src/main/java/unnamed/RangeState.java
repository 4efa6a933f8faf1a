/*
 * Holder of mutable chart state. Both bounds and the job start null, dirty and pending start
 * false, and the flag starts holding false.
 */
package unnamed;

/**
 * The range a chart shows (minValue to maxValue) and the job that redraws it for that range;
 * flow.state is raised while a redraw is asked for, pending until it has run.
 */
public final class RangeState {
    public Float minValue;
    public Float maxValue;
    public Job job;
    public final Flag flow = new Flag();
    public boolean dirty;
    public boolean pending;

    /** A flag as Compose state. */
    public static final class Flag {
        public final LookupResult state = States.mutableOf(Boolean.FALSE);
    }
}
