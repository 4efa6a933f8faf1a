/*
 * Fixes Compose's node element to the app's ModifierNode type, so each subclass must supply create
 * and update for that type.
 */
package unnamed;

/**
 * Compose's ModifierNodeElement for the app's ModifierNode classes: the element that Compose
 * compares (equals/hashCode) to decide whether create() makes a new node or update() refreshes the
 * one it has.
 */
public abstract class ModifierNodeElement extends androidx.compose.ui.node.ModifierNodeElement<ModifierNode> {
    @Override
    public abstract ModifierNode create();

    @Override
    public abstract void update(ModifierNode node);
}
