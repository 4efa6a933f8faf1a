package unnamed;

import android.os.Build;
import androidx.compose.ui.Modifier;

public abstract class n63 {
    public static final la5 a = new la5("MagnifierPositionInRoot");

    // The platform magnifier needs API level 28.
    public static boolean a() {
        // The magnifier is offered only from API 28 up.
        return Build.VERSION.SDK_INT >= 28;
    }

    /**
     * Below API 28 this returns zn3.a in place of a magnifier, so callers need no version check.
     */
    public static Modifier b(x32 centerProvider, x32 offsetProvider, ef4 factory) {
        if (a()) {
            return new k63(centerProvider, offsetProvider, factory);
        }
        return zn3.a;
    }
}
