/*
 * Supplies the body of a semantics block as an ArgCallback picked by kind. Only kind 1 exists, and
 * it sets the receiver's selected property to the value fixed at construction.
 */
package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

/**
 * Semantics blocks (Modifier.semantics { ... }) called with the SemanticsPropertyReceiver. Kind 1
 * marks the node selected or not (a bottom bar tab).
 */
public final class SemanticsLambda implements ArgCallback {
    public final int kind;
    public final boolean selected;

    public SemanticsLambda(int kind, boolean selected) {
        this.kind = kind;
        this.selected = selected;
    }

    @Override
    public Object invoke(Object receiver) {
        // A wrong kind is not caught at construction; it fails here, on the first call, when the
        // semantics are built.
        if (kind != 1) {
            throw new IllegalStateException("No semantics block of kind " + kind);
        }
        SemanticsPropertiesKt.setSelected((SemanticsPropertyReceiver) receiver, selected);
        return kotlin.Unit.INSTANCE;
    }
}
