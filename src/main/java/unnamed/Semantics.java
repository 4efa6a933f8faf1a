/*
 * Applies semantics to a modifier through ComposeThin.semantics and hands the resulting modifier
 * back wrapped by ViewModelRef.of.
 */
package unnamed;

/** Modifier.semantics(mergeDescendants, properties); properties is called with the SemanticsPropertyReceiver. */
public final class Semantics {
    private Semantics() {
    }

    public static ViewModelRef a(androidx.compose.ui.Modifier modifier, boolean mergeDescendants, ArgCallback properties) {
        return ViewModelRef.of(ComposeThin.semantics(modifier, mergeDescendants, properties));
    }
}
