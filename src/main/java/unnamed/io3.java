package unnamed;

import android.os.SystemClock;

/** A mark of the device's monotonic clock (TimeSource.Monotonic.markNow under its short name), in milliseconds. */
public final class io3 {
    private io3() {
    }

    public static long a() {
        return SystemClock.elapsedRealtime();
    }
}
