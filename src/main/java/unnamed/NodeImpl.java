/*
 * A modifier node whose public key can be reassigned without replacing the node.
 */
package unnamed;

/** The node of a NodeElement: it keeps the element's key, which update swaps in place. */
public final class NodeImpl extends ModifierNode {
    public ResourceProvider key;

    public NodeImpl(ResourceProvider key) {
        this.key = key;
    }
}
