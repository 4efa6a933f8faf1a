// Stand-in for androidx.activity's SystemBarStyle (not served): how one system bar looks when the
// activity draws edge to edge. nightMode is UiModeManager's: 0 follows the system (auto), 1 light
// bar with dark icons, 2 dark bar with light icons.
package unnamed;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;

public final class BarStyle {
    public final int nightMode;
    public final ScrimStyles scrims;

    public BarStyle(int nightMode, ScrimStyles scrims) {
        this.nightMode = nightMode;
        this.scrims = scrims;
    }

    /** Whether the bar is dark (light icons): fixed by the style, or the system's night mode for auto. */
    public boolean isDark(Resources resources) {
        if (nightMode == 0) {
            // Auto reads only the configuration's night flag here, whereas SystemBarStyle.auto
            // lets the caller pass its own detectDarkMode check.
            return (resources.getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
        }
        return nightMode == 2;
    }

    public int scrim(boolean dark) {
        return dark ? scrims.darkScrim : scrims.lightScrim;
    }

    /** An auto style leaves contrast to the system, so it draws no scrim of its own. */
    public int scrimWithEnforcedContrast(boolean dark) {
        return nightMode == 0 ? Color.TRANSPARENT : scrim(dark);
    }
}
