package unnamed;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;

/** Compose's Alignment constants: X Center, T TopStart, d0 CenterVertically, f0 Start. */
public final class Alignments {
    public static final BiasAlignment X = (BiasAlignment) Alignment.Companion.getCenter();
    public static final BiasAlignment T = (BiasAlignment) Alignment.Companion.getTopStart();
    public static final VerticalAlignment d0 = new VerticalAlignment(Alignment.Companion.getCenterVertically());
    public static final Alignment.Horizontal f0 = Alignment.Companion.getStart();

    private Alignments() {
    }
}
