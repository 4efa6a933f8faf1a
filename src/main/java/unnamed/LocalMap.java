/*
 * Wraps a CompositionLocalMap and compares by the map it wraps.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalMap;

/** Compose's CompositionLocalMap as Composer.l() gives it; a node takes the real map. */
public final class LocalMap {
    public final CompositionLocalMap real;

    public LocalMap(CompositionLocalMap real) {
        this.real = real;
    }

    @Override
    public boolean equals(Object other) {
        // Two wrappers of equal maps are equal, so an unchanged map compares equal across separate
        // reads.
        return other instanceof LocalMap && real.equals(((LocalMap) other).real);
    }

    @Override
    public int hashCode() {
        // Hashes the same map that equals compares, so the two stay consistent.
        return real.hashCode();
    }
}
