/*
 * Sets a LookupResult's value to a fixed-size list of three rules; Arrays.asList keeps their order
 * and rejects adding or removing.
 */
package unnamed;

import java.util.Arrays;

/** Puts a theme's rules together. */
public final class MusicHelper {
    private MusicHelper() {
    }

    /** Stores the three rules, in order, as the result's value (a list), so the theme redraws with them. */
    public static void applyRules(ThemeProvider theme, LookupResult result, Rule first, Rule second, Rule third) {
        result.setValue(Arrays.asList(first, second, third));
    }
}
