/*
 * Holds one node in a final field that never changes after construction.
 */
package unnamed;

/** A node as a traversal hands it on. */
public final class NodeWrapper {
    public final Node node;

    public NodeWrapper(Node node) {
        this.node = node;
    }
}
