/*
 * Builds the device description once, at class load, from the Build constants. The parts are
 * joined by commas and end with the SDK level as a number.
 */
package unnamed;

import android.os.Build;

/** The device, as logged next to playback errors. */
public final class PlatformInfo {
    public static final String description = Build.DEVICE + ", " + Build.MODEL + ", " + Build.MANUFACTURER + ", " + Build.VERSION.SDK_INT;

    private PlatformInfo() {
    }
}
