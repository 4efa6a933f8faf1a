/*
 * Wraps ViewFindersKt.M behind a named static method, passing the composer and modifier on
 * unchanged.
 */
package unnamed;

/** materialize: Compose's materializeModifier for the node being emitted (ViewFindersKt.M). */
public final class ComposedModifiers {
    private ComposedModifiers() {
    }

    public static ViewModelRef materialize(Composer composer, androidx.compose.ui.Modifier modifier) {
        return ViewFindersKt.M(composer, modifier);
    }
}
