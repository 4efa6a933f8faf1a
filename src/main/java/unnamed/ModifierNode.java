package unnamed;

import androidx.compose.ui.Modifier;

/**
 * Compose's Modifier.Node under the name the app's node classes extend; a ModifierNodeElement
 * creates and updates these.
 */
public abstract class ModifierNode extends Modifier.Node {
}
