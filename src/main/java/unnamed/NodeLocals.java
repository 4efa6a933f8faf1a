/*
 * Forwards to Compose's currentValueOf, which reads the local's value at the node's place in the
 * tree and so needs the node to be attached.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode;
import androidx.compose.ui.node.CompositionLocalConsumerModifierNodeKt;

/** A modifier node's read of a CompositionLocal where the node sits. */
public final class NodeLocals {
    private NodeLocals() {
    }

    public static Object currentValueOf(CompositionLocalConsumerModifierNode node, CompositionLocal local) {
        return CompositionLocalConsumerModifierNodeKt.currentValueOf(node, local);
    }
}
