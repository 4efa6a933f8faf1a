/*
 * Builds provided values for a composition local, unwrapping the app's own color and text style
 * types first.
 */
package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ProvidedValue;

/**
 * A ProvidableCompositionLocal; a(value) is `local provides value`, with this app's PackedColor
 * and TextStyle turned into Compose's values.
 */
public final class ProvidableLocal {
    public final ProvidableCompositionLocal real;

    public ProvidableLocal(ProvidableCompositionLocal real) {
        this.real = real;
    }

    public ProvidedValue a(Object value) {
        // Colors take their own provide path with the raw packed value, a TextStyle passes its
        // real style, and any other value goes through as it is.
        if (value instanceof PackedColor) {
            return ComposeThin.provideColor(real, ((PackedColor) value).value);
        }
        if (value instanceof TextStyle) {
            return ComposeThin.provide(real, ((TextStyle) value).real);
        }
        return ComposeThin.provide(real, value);
    }
}
