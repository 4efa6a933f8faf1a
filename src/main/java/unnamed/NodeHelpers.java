/*
 * Forwards to NodeUpdates: set receives composer, the setter and hash, and update receives
 * sameComposer and the update block.
 */
package unnamed;

/** setKeyHash: the composite key hash step of a layout node (set the hash, then the once-per-node block). */
public final class NodeHelpers {
    private NodeHelpers() {
    }

    public static void setKeyHash(int hash, Composer composer, NodeSetter setHash, Composer sameComposer, NodeUpdate update) {
        NodeUpdates.set(setHash, composer, hash);
        NodeUpdates.update(sameComposer, update);
    }
}
