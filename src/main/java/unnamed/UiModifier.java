/*
 * Lets a modifier chain keep the UiModifier type. of() turns any Compose Modifier into a
 * UiModifier, and Ref's then() sends each result back through of(), so every step of a chain stays
 * typed.
 */
package unnamed;

/**
 * Compose's Modifier as the home screen types it: a ViewModelRef whose then() keeps the UiModifier
 * type, so a chain built from it can be stored back into a UiModifier.
 */
public interface UiModifier extends ViewModelRef {
    @Override
    UiModifier then(androidx.compose.ui.Modifier other);

    /**
     * An existing UiModifier comes back unchanged. Anything else is first unwrapped to its real
     * modifier, and the empty Modifier becomes the EmptyModifier singleton rather than a new Ref.
     */
    static UiModifier of(androidx.compose.ui.Modifier modifier) {
        if (modifier instanceof UiModifier) {
            return (UiModifier) modifier;
        }
        androidx.compose.ui.Modifier real = ViewModelRef.real(modifier);
        return real == androidx.compose.ui.Modifier.Companion ? EmptyModifier.INSTANCE : new Ref(real);
    }

    /** A real modifier under the UiModifier type: every member hands on to it. */
    final class Ref extends ViewModelRef.ModifierRef implements UiModifier {
        public Ref(androidx.compose.ui.Modifier real) {
            super(real);
        }

        @Override
        public UiModifier then(androidx.compose.ui.Modifier other) {
            return UiModifier.of(super.then(other));
        }
    }
}
