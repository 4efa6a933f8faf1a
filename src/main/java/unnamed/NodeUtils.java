/*
 * Forwards three modifier-node operations to Compose's top-level functions: reading a composition
 * local for a node, and invalidating a node's subtree or its semantics.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode;
import androidx.compose.ui.node.CompositionLocalConsumerModifierNodeKt;
import androidx.compose.ui.node.SemanticsModifierNode;
import androidx.compose.ui.node.SemanticsModifierNodeKt;

/** Modifier node helpers of Compose: locals and semantics. */
public final class NodeUtils {
    private NodeUtils() {
    }

    public static Object currentValue(CompositionLocalConsumerModifierNode node, CompositionLocal local) {
        // currentValueOf resolves the local from where the node sits in the tree, so the node has
        // to be attached when this runs.
        return CompositionLocalConsumerModifierNodeKt.currentValueOf(node, local);
    }

    /** Has the node's subtree measured, placed and drawn again (a node whose element changed). */
    public static void invalidate(androidx.compose.ui.node.DelegatableNode node) {
        androidx.compose.ui.node.DelegatableNodeKt.invalidateSubtree(node);
    }

    public static void invalidateSemantics(SemanticsModifierNode node) {
        // Makes Compose recompute the node's semantics, for after a value that feeds them changes.
        SemanticsModifierNodeKt.invalidateSemantics(node);
    }
}
