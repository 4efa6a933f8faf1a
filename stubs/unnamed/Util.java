// Stand-in for media3's Util (media3 is not served): the members the player code calls.
package unnamed;

import android.os.Build;

public final class Util {
    public static final String DEVICE = Build.DEVICE;

    private Util() {
    }

    /** Microseconds to milliseconds; C.TIME_UNSET (Long.MIN_VALUE + 1) and end of source stay as they are. */
    public static long usToMs(long timeUs) {
        return timeUs == Long.MIN_VALUE + 1 || timeUs == Long.MIN_VALUE ? timeUs : timeUs / 1000;
    }
}
