/*
 * Exposes two Compose node extension functions to Java: asking a layout node to be measured again,
 * and getting a node's layout coordinates.
 */
package unnamed;

import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.node.DelegatableNode;
import androidx.compose.ui.node.DelegatableNodeKt;
import androidx.compose.ui.node.LayoutModifierNode;
import androidx.compose.ui.node.LayoutModifierNodeKt;

/** Modifier node helpers of Compose: layout. */
public final class LayoutUtils {
    private LayoutUtils() {
    }

    public static void invalidateMeasurement(LayoutModifierNode node) {
        LayoutModifierNodeKt.invalidateMeasurement(node);
    }

    public static LayoutCoordinates requireCoordinates(DelegatableNode node) {
        // Throws if the node is not attached, so call it only from an attached node.
        return DelegatableNodeKt.requireLayoutCoordinates(node);
    }
}
