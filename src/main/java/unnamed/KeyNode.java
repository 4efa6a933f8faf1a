/*
 * Creates or refreshes a KeyedNode that carries this element's channel, and compares elements by
 * that channel.
 */
package unnamed;

public final class KeyNode extends ModifierNodeElement {
    public final Channel channel;

    public KeyNode(Channel channel) {
        this.channel = channel;
    }

    @Override
    public final ModifierNode create() {
        KeyedNode keyedNode = new KeyedNode();
        keyedNode.channel = this.channel;
        return keyedNode;
    }

    @Override
    public final void update(ModifierNode node) {
        KeyedNode keyedNode = (KeyedNode) node;
        keyedNode.channel = this.channel;
        // The node is invalidated after the channel is swapped so that it is processed again with
        // the new channel.
        NodeUtils.invalidate(keyedNode);
    }

    @Override
    public final int hashCode() {
        return this.channel.hashCode();
    }

    @Override
    public final boolean equals(Object obj) {
        // Equality means the very same channel object, not channel.equals.
        return (obj instanceof KeyNode) && this.channel == ((KeyNode) obj).channel;
    }
}
