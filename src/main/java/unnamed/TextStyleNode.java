/*
 * Abstract Compose modifier node that serves layout, draw and semantics. Subclasses implement
 * measure and draw, and keep whatever they like in the untyped cache field.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.DrawModifierNode;
import androidx.compose.ui.node.LayoutModifierNode;
import androidx.compose.ui.node.SemanticsModifierNode;

/** A text modifier node that measures, draws and describes its text; cache holds its last laid-out text for the style. */
public abstract class TextStyleNode extends Modifier.Node implements LayoutModifierNode, DrawModifierNode, SemanticsModifierNode {
    public Object cache;
}
