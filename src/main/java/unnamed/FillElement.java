/*
 * Wraps a Compose Modifier; then chains another modifier through the base class and passes the
 * result to UiModifier.of.
 */
package unnamed;

/** A fill modifier (fillMaxWidth, fillMaxHeight, fillMaxSize) as the screens type it; foundation's own FillElement is private to its package. */
public final class FillElement extends ViewModelRef.ModifierRef implements UiModifier {
    public FillElement(androidx.compose.ui.Modifier real) {
        super(real);
    }

    @Override
    public UiModifier then(androidx.compose.ui.Modifier other) {
        return UiModifier.of(super.then(other));
    }
}
