package unnamed;

import android.os.SystemClock;

/** The time passed since a mark of the monotonic clock (SystemClock.elapsedRealtime; a time mark's elapsedNow under its short name), in milliseconds. */
public final class c16 {
    private c16() {
    }

    public static long a(long mark) {
        return SystemClock.elapsedRealtime() - mark;
    }
}
