/*
 * A final reference to one inner effect result, fixed when the holder is built.
 */
package unnamed;

import androidx.compose.runtime.DisposableEffectResult;

/** Holds the result of an effect started inside another, disposed when the outer one is. */
public final class EffectHolder {
    public final DisposableEffectResult inner;

    public EffectHolder(DisposableEffectResult inner) {
        this.inner = inner;
    }
}
