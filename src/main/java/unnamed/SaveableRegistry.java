/*
 * Forwards both calls to the wrapped Compose registry; Scope asks canBeSaved here when deciding
 * what a saver may return.
 */
package unnamed;

import java.util.Map;

import androidx.compose.runtime.saveable.SaveableStateRegistry;

/** Compose's SaveableStateRegistry as the Java code holds it. */
public final class SaveableRegistry {
    public final SaveableStateRegistry registry;

    public SaveableRegistry(SaveableStateRegistry registry) {
        this.registry = registry;
    }

    /** Whether the value can go into the saved state (a Bundle on Android). */
    public boolean canBeSaved(Object value) {
        return registry.canBeSaved(value);
    }

    /** The values of every registered provider, by key. */
    public Map performSave() {
        // The raw map is returned as the registry gives it; nothing is copied here.
        return registry.performSave();
    }
}
