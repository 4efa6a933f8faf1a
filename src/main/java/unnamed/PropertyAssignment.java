/*
 * Wraps a SaveableStateRegistry so callers can ask whether a value may be saved; the question goes
 * to the registry unchanged.
 */
package unnamed;

import androidx.compose.runtime.saveable.SaveableStateRegistry;

/**
 * The registry a holder of saved screen states hands its states up to (Compose's
 * SaveableStateRegistry, in real); SearchLocals.a provides it to the screens below.
 */
public final class PropertyAssignment {
    public final SaveableStateRegistry real;

    public PropertyAssignment(SaveableStateRegistry real) {
        this.real = real;
    }

    /** Whether value can go into the saved state (a Bundle-able value on Android). */
    public boolean canBeSaved(Object value) {
        return real.canBeSaved(value);
    }
}
