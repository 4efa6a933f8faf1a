/*
 * Provides Compose's alignment constants once: under short names, and again wrapped in this app's
 * alignment types for the screens. The wrappers hold the very same constants, so both sets of
 * names lay out identically.
 */
package unnamed;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;

/** Compose's Alignment constants: X Center, T TopStart, d0 CenterVertically, f0 Start. */
public final class Alignments {
    /**
     * The casts hold because Compose defines Center and TopStart as BiasAlignment values. A
     * different Alignment kind would make class initialization fail.
     */
    public static final BiasAlignment X = (BiasAlignment) Alignment.Companion.getCenter();
    public static final BiasAlignment T = (BiasAlignment) Alignment.Companion.getTopStart();
    public static final VerticalAlignment d0 = new VerticalAlignment(Alignment.Companion.getCenterVertically());
    public static final Alignment.Horizontal f0 = Alignment.Companion.getStart();
    // The same constants under the names the media screens read.
    public static final BiasAlignment center = X;
    public static final BoxAlignment topStart = new BoxAlignment(T);
    public static final VerticalAlignment centerVertically = d0;
    public static final HorizontalAlignment start = new HorizontalAlignment(f0);
    public static final HorizontalAlignment centerHorizontally = new HorizontalAlignment(Alignment.Companion.getCenterHorizontally());
    /**
     * g0 is the same constant that centerHorizontally wraps, given here unwrapped for callers that
     * take Alignment.Horizontal.
     */
    public static final Alignment.Horizontal g0 = Alignment.Companion.getCenterHorizontally();

    private Alignments() {
    }
}
