/*
 * Static bridge from Java composables to the Kotlin theme functions. Each call hands over the
 * wrapped Compose composer and runs composer.sync afterwards.
 */
package unnamed;

/** The theme's colours for the Java composables: current(composer) is the MaterialTheme's palette (ThemePalette.kt). */
public final class ThemeProvider {
    public static final ThemeProvider INSTANCE = new ThemeProvider();

    private ThemeProvider() {
    }

    public static ThemePalette current(Composer composer) {
        // 0 is passed as the changed flags, and sync runs only after the palette has been read.
        ThemePalette palette = ThemePaletteKt.currentThemePalette(composer.real, 0);
        composer.sync();
        return palette;
    }

    /** MaterialTheme with the palette's colour scheme, around content. */
    public static void apply(Palette palette, Object content, Composer composer, int changed) {
        // content is adapted through ComposeBridge.content0 before MaterialTheme runs it.
        ThemePaletteKt.appTheme(palette, ComposeBridge.content0(content), composer.real, 0);
        composer.sync();
    }

    /** current() under the name other screens call it. */
    public static ThemePalette colors(Composer composer) {
        // Delegates directly, so both names return the same palette.
        return current(composer);
    }
}
