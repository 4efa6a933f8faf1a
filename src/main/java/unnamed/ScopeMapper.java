/*
 * Wraps a Compose Saver so Java code can save and restore values; map and restore pass their
 * arguments straight to the saver, unchanged.
 */
package unnamed;

import androidx.compose.runtime.saveable.Saver;

/** Compose's Saver as the Java code calls it: map saves a value into what the registry keeps. */
public final class ScopeMapper {
    public final Saver saver;

    public ScopeMapper(Saver saver) {
        this.saver = saver;
    }

    public Object map(Scope scope, Object value) {
        return saver.save(scope, value);
    }

    public Object restore(Object saved) {
        return saver.restore(saved);
    }
}
