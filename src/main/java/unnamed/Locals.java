/*
 * Gathers the CompositionLocals the screens read. The message local is the home's own, while
 * layout direction, density and window info are Compose's locals wrapped in LocalBase. The two
 * anonymous LocalBase objects convert in both directions: toCompose unwraps the app's Direction or
 * ScreenDensity to the Compose value, and fromCompose wraps a Compose value back, so screen code
 * handles only the app's types.
 */
package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;

/**
 * The screens' own CompositionLocals: g shows a short message to the user (a Callback taking the
 * text): the home's LocalShowMessage, which the home provides; where none is, it drops the message.
 */
public final class Locals {
    public static final ProvidableCompositionLocal g = HomeScreenKt.LocalShowMessage.real;

    /** Compose's LocalLayoutDirection, read and provided as a Direction. */
    public static final LocalBase LAYOUT_DIRECTION = new LocalBase(androidx.compose.ui.platform.CompositionLocalsKt.getLocalLayoutDirection()) {
        @Override
        protected Object toCompose(Object value) {
            // A value that is not a Direction fails here with a ClassCastException.
            return ((Direction) value).real;
        }

        @Override
        protected Object fromCompose(Object value) {
            // Goes through Direction.of rather than a constructor, unlike DENSITY below, which
            // wraps each Density in a new ScreenDensity.
            return Direction.of((androidx.compose.ui.unit.LayoutDirection) value);
        }
    };

    /** Compose's LocalDensity, read as a ScreenDensity. */
    public static final LocalBase DENSITY = new LocalBase(androidx.compose.ui.platform.CompositionLocalsKt.getLocalDensity()) {
        @Override
        protected Object toCompose(Object value) {
            return ((ScreenDensity) value).real;
        }

        @Override
        protected Object fromCompose(Object value) {
            return new ScreenDensity((androidx.compose.ui.unit.Density) value);
        }
    };

    /** Compose's LocalWindowInfo (the window's focus and size), as the home reads it. */
    public static LocalBase windowInfo() {
        return WINDOW_INFO;
    }

    /**
     * Passes no toCompose or fromCompose overrides, unlike LAYOUT_DIRECTION and DENSITY;
     * windowInfo() is the only public way to reach it.
     */
    private static final LocalBase WINDOW_INFO = new LocalBase(androidx.compose.ui.platform.CompositionLocalsKt.getLocalWindowInfo());

    private Locals() {
    }
}
