/*
 * Does the same work as BoxScopeImpl.align, but the alignment arrives as ColorTokens, whose real
 * field holds it, and the result is wrapped as a UiModifier.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxScopeInstance;

/** Compose's BoxScope inside a Box as the home screen calls it: align places one child at an alignment. */
public final class BoxScopes {
    public static final BoxScopes INSTANCE = new BoxScopes();

    private BoxScopes() {
    }

    public UiModifier align(androidx.compose.ui.Modifier modifier, ColorTokens alignment) {
        return UiModifier.of(BoxScopeInstance.INSTANCE.align(ViewModelRef.real(modifier), alignment.real));
    }
}
