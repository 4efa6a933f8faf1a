package unnamed;

/** The theme's colours as the Java composables read them (Themes.h(composer).g and so on). */
public final class Themes {
    private Themes() {
    }

    /** The colours of the current MaterialTheme, packed as Compose's Color values. */
    public static Palette h(Composer composer) {
        long[] colors = ComposeThin.themeColors(composer.real, 0);
        composer.sync();
        return new Palette(colors[0], colors[1], colors[2]);
    }

    public static final class Palette {
        /** Accent (colorScheme.primary): links and actions. */
        public final long b;
        /** Main text (colorScheme.onSurface): titles. */
        public final long d;
        /** Secondary text (colorScheme.onSurfaceVariant): subtitles and hints. */
        public final long g;

        Palette(long b, long d, long g) {
            this.b = b;
            this.d = d;
            this.g = g;
        }
    }
}
