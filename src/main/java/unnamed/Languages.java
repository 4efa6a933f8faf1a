/*
 * Static language data: the set of right-to-left base codes, built once when the class loads, and
 * a lookup of the device language's tag.
 */
package unnamed;

import java.util.Locale;
import java.util.Set;

/**
 * The app's language settings: RTL the base language codes written right to left (the layout is
 * mirrored for them), systemTag the device's language as a BCP 47 tag (used when none is chosen).
 */
public final class Languages {
    /**
     * Hebrew is listed as both he and iw, since Java locales may report either code.
     */
    public static final Set RTL = SetFactory.of(new String[]{"ar", "fa", "he", "iw", "ur", "ps", "sd", "ug", "yi", "dv", "ckb"});

    private Languages() {
    }

    /** The system configuration's first locale: Locale.setDefault (the app's own choice) does not change it. */
    public static String systemTag() {
        Locale system = android.content.res.Resources.getSystem().getConfiguration().getLocales().get(0);
        // Falls back to the default locale when the system list gives no first entry.
        return (system != null ? system : Locale.getDefault()).toLanguageTag();
    }
}
