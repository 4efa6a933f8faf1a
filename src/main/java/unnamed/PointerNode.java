package unnamed;

import androidx.compose.ui.node.PointerInputModifierNode;

/** A modifier node taking pointer input; it may ask for its coordinates while attached. */
public abstract class PointerNode extends AttachableNode implements PointerInputModifierNode {
}
