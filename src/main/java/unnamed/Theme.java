/*
 * Wraps four Compose Alignment values once, when the class loads: two two-dimensional alignments
 * as ColorTokens, one horizontal and one vertical, so screens share the same instances.
 */
package unnamed;

import androidx.compose.ui.Alignment;

/** Compose's Alignment constants as the home screen names them. */
public final class Theme {
    public static final ColorTokens TOP_START = new ColorTokens(Alignment.Companion.getTopStart());
    public static final ColorTokens BOTTOM_CENTER = new ColorTokens(Alignment.Companion.getBottomCenter());
    public static final HorizontalAlignment START = new HorizontalAlignment(Alignment.Companion.getStart());
    public static final VerticalAlignment CENTER_VERTICAL = new VerticalAlignment(Alignment.Companion.getCenterVertically());

    private Theme() {
    }
}
