/*
 * A singleton whose align unwraps the modifier with ViewModelRef.real, applies
 * BoxScopeInstance.align with the alignment's real value, and wraps the result back with
 * ViewModelRef.of.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxScopeInstance;

/** Compose's BoxScope inside a Box: align places one child at an alignment. */
public final class BoxScopeImpl {
    public static final BoxScopeImpl INSTANCE = new BoxScopeImpl();

    private BoxScopeImpl() {
    }

    public ViewModelRef align(androidx.compose.ui.Modifier modifier, BoxAlignment alignment) {
        return ViewModelRef.of(BoxScopeInstance.INSTANCE.align(ViewModelRef.real(modifier), alignment.real));
    }
}
