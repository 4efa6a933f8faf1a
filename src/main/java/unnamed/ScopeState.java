/*
 * Pairs Compose's ScopeUpdateScope, fixed at construction, with a slot d that stays null until the
 * code stores the recompose block there.
 */
package unnamed;

import androidx.compose.runtime.ScopeUpdateScope;

/**
 * What Composer.t() (endRestartGroup) gives back: the code writes the block that recomposes the
 * function into d (or block, as other files name it), a Function2 of (Composer, Integer).
 * Composer.flush hands it to the real ScopeUpdateScope.
 */
public final class ScopeState extends ScopeUpdate {
    final ScopeUpdateScope real;
    public Object d;

    ScopeState(ScopeUpdateScope real) {
        this.real = real;
    }
}
