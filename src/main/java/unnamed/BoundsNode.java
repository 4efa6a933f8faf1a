/*
 * A Modifier.Node that can read composition locals and stores two values, bounds and rect, which
 * other code sets and reads; it computes nothing itself.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode;

/** A modifier node keeping the bounds provided where it sits, and the rectangle made from them. */
public final class BoundsNode extends Modifier.Node implements CompositionLocalConsumerModifierNode {
    public Bounds bounds;
    public RectValue rect;
}
