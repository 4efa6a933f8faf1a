/*
 * Wraps a Compose CompositionLocal so the screens can provide and read it with their own value
 * types. provides passes a value through toCompose, and read passes the Compose value through
 * fromCompose. A subclass overrides this pair when the types differ; the base passes values
 * through unchanged.
 */
package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ProvidedValue;

/**
 * A ProvidableCompositionLocal as the home screen types it: provides/provide give `local provides
 * value`, and Composer.consume(local) reads it. A local whose Compose value has another type than
 * the screens' (LayoutDirection, Density) converts in toCompose/fromCompose.
 */
public class LocalBase {
    public final ProvidableCompositionLocal real;

    public LocalBase(ProvidableCompositionLocal real) {
        this.real = real;
    }

    /**
     * Provides the converted value; provide is the same call under another name.
     */
    public final ProvidedValue provides(Object value) {
        return ComposeThin.provide(real, toCompose(value));
    }

    public final ProvidedValue provide(Object value) {
        return provides(value);
    }

    /** The screens' value as Compose holds it. */
    protected Object toCompose(Object value) {
        return value;
    }

    /** Compose's value as the screens read it. */
    protected Object fromCompose(Object value) {
        return value;
    }

    /**
     * Package-private, so only code in this package reads a local through here.
     */
    final Object read(Composer composer) {
        return fromCompose(composer.j(real));
    }
}
