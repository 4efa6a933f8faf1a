/*
 * Mirrors Compose's two layout directions as an enum the app's layout code names, each value
 * holding the matching Compose constant.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

/** Compose's LayoutDirection as LayoutMetrics names it; real is Compose's constant. */
public enum LayoutDirectionMode {
    Ltr(LayoutDirection.Ltr),
    Rtl(LayoutDirection.Rtl);

    public final LayoutDirection real;

    LayoutDirectionMode(LayoutDirection real) {
        this.real = real;
    }

    public static LayoutDirectionMode of(LayoutDirection direction) {
        // Any direction other than Rtl maps to Ltr.
        return direction == LayoutDirection.Rtl ? Rtl : Ltr;
    }
}
