/*
 * A modifier node whose only state is a public, reassignable Channel field.
 */
package unnamed;

/**
 * The node of a KeyNode: it keeps the text field's edit channel of its element, swapped in when the element is updated.
 */
public final class KeyedNode extends ModifierNode {
    public Channel channel;
}
