// Stand-in for androidx.activity's default system bar scrims (not served): the colors drawn
// behind the bars in light and in dark mode.
package unnamed;

public enum ScrimStyles {
    /** androidx's DefaultLightScrim (90% white) in light mode and DefaultDarkScrim (50% #1b1b1b) in dark mode. */
    LIGHT(0xE6FFFFFF, 0x801B1B1B),
    /** A dark scrim in both modes, for a screen that is always dark. */
    DARK(0x801B1B1B, 0x801B1B1B);

    public final int lightScrim;
    public final int darkScrim;

    ScrimStyles(int lightScrim, int darkScrim) {
        this.lightScrim = lightScrim;
        this.darkScrim = darkScrim;
    }
}
