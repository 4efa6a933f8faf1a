/*
 * Wraps material3's SheetState so Java code can read two of its settings and use it as a key.
 */
package unnamed;

/**
 * A modal bottom sheet's state (material3's SheetState, which is final, so it is held in real):
 * b() whether the sheet skips its half-expanded stop, d() whether it can never be hidden.
 */
public final class SheetState {
    public final androidx.compose.material3.SheetState real;

    public SheetState(androidx.compose.material3.SheetState real) {
        this.real = real;
    }

    public boolean b() {
        // Kotlin internal properties are public in bytecode under names ending in $material3,
        // which is how Java reaches them.
        return real.getSkipPartiallyExpanded$material3();
    }

    public boolean d() {
        return real.getSkipHiddenState$material3();
    }

    @Override
    public boolean equals(Object other) {
        // Equality follows the wrapped state, so two wrappers of one state compare equal and hash
        // alike.
        return other instanceof SheetState && real.equals(((SheetState) other).real);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }
}
