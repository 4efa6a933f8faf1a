// Stand-in for media3's Timeline (media3 is not served): the windows and periods of what a player plays.
package unnamed;

public abstract class Timeline {
    /** A timeline with no windows and no periods. */
    public static final Timeline EMPTY = new Timeline() {
        @Override
        public int getPeriodCount() {
            return 0;
        }

        @Override
        public PeriodHelper getPeriodByUid(Object uid, PeriodHelper period) {
            throw new IndexOutOfBoundsException("the empty timeline has no period " + uid);
        }
    };

    public abstract int getPeriodCount();

    /** Fills [period] with the period of the given uid and returns it. */
    public abstract PeriodHelper getPeriodByUid(Object uid, PeriodHelper period);

    public final boolean isEmpty() {
        // Counts periods; media3's isEmpty counts windows instead.
        return getPeriodCount() == 0;
    }
}
