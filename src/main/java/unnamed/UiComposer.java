/*
 * Gives the Composer wrapper a concrete final type; its constructor is package-private, so only
 * code in this package can wrap a real Composer this way.
 */
package unnamed;

/**
 * The Composer wrapper under the name some screens cast it to ((UiComposer) p0). Composer.of makes
 * every wrapper as a UiComposer, so the cast holds and a UiComposer goes wherever a Composer (or a
 * Composer$Impl, the home screen's name) does;
 * all members are Composer's.
 */
public final class UiComposer extends Composer$Impl implements ComposerMarker {
    UiComposer(androidx.compose.runtime.Composer real) {
        super(real);
    }
}
