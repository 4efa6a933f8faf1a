/*
 * Wraps a material3 SnackbarData for Java code, reading the message from its visuals and
 * dismissing through it; two wrappers are equal exactly when their SnackbarData objects are, so a
 * new wrapper around the same snackbar matches an old one.
 */
package unnamed;

import androidx.compose.material3.SnackbarData;

/**
 * A snackbar that a SnackbarHost shows (material3's SnackbarData): message() is its text;
 * refresh() dismisses it, as its accessibility action and the host's timeout do.
 */
public final class ScreenState {
    public final SnackbarData real;

    public ScreenState(SnackbarData real) {
        this.real = real;
    }

    public String message() {
        return real.getVisuals().getMessage();
    }

    public void refresh() {
        real.dismiss();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ScreenState && real.equals(((ScreenState) other).real);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }
}
