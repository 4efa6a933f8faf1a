package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

/** Compose's LayoutDirection as the screens name it; real is Compose's constant. */
public enum Direction {
    Ltr(LayoutDirection.Ltr),
    Rtl(LayoutDirection.Rtl);

    public final LayoutDirection real;

    Direction(LayoutDirection real) {
        this.real = real;
    }

    public static Direction of(LayoutDirection direction) {
        return direction == LayoutDirection.Rtl ? Rtl : Ltr;
    }
}
