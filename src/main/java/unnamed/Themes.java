/*
 * Reads the current theme into a Palette of packed colours for Java composables, using two lookups
 * whose arrays fill fixed fields.
 */
package unnamed;

/** The theme's colours as the Java composables read them (Themes.h(composer).g and so on). */
public final class Themes {
    private Themes() {
    }

    /** The colours of the current MaterialTheme, packed as Compose's Color values. */
    public static Palette h(Composer composer) {
        // The first array gives the accent and text colours and the second the rest. sync runs
        // once, after both reads.
        long[] colors = ComposeThin.themeColors(composer.real, 0);
        long[] more = ComposeHandOn.moreThemeColors(composer.real, 0);
        composer.sync();
        // Index order fixes meaning: colors[0] becomes b, colors[1] becomes d and colors[2]
        // becomes g. The constructor then takes more[0..4] as c, h, t, x and z, so a shorter array
        // throws ArrayIndexOutOfBoundsException.
        return new Palette(colors[0], colors[1], colors[2], more);
    }

    public static final class Palette {
        /** Accent (colorScheme.primary): links and actions. */
        public final long b;
        /** Main text (colorScheme.onSurface): titles. */
        public final long d;
        /** Secondary text (colorScheme.onSurfaceVariant): subtitles and hints. */
        public final long g;
        /** Text on the surface (colorScheme.onSurface): names and selected tabs. */
        public final long c;
        /** Trailing icons (colorScheme.onSurfaceVariant). */
        public final long h;
        /** Dividers (colorScheme.outlineVariant). */
        public final long t;
        /** Bars (colorScheme.surfaceContainer). */
        public final long x;
        /** Icon badges (colorScheme.secondaryContainer). */
        public final long z;

        /**
         * Package-private, so only code in this package can build a Palette.
         */
        Palette(long b, long d, long g, long[] more) {
            this.b = b;
            this.d = d;
            this.g = g;
            this.c = more[0];
            this.h = more[1];
            this.t = more[2];
            this.x = more[3];
            this.z = more[4];
        }
    }
}
