package unnamed;

import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode;

/** A modifier node reading one CompositionLocal (such as the layout direction) where it sits. */
public final class DirectionNode extends Modifier.Node implements CompositionLocalConsumerModifierNode {
    public final CompositionLocal direction;

    public DirectionNode(CompositionLocal direction) {
        this.direction = direction;
    }
}
