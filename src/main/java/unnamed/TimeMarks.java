package unnamed;

import android.os.SystemClock;

/** The time passed since a mark of io3 (a time mark's elapsedNow), in milliseconds. */
public final class TimeMarks {
    private TimeMarks() {
    }

    public static long elapsedNow(long mark) {
        return SystemClock.elapsedRealtime() - mark;
    }
}
