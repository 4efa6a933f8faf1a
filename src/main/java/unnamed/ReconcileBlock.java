/*
 * Holds one NodeInit, fixed at construction, to pass as a node's init block.
 */
package unnamed;

/** The block run once on a new layout node (Updater.init with ApplyOnDeactivatedNodeAssertion), as the media screens type it. */
public final class ReconcileBlock {
    public final NodeInit init;

    public ReconcileBlock(NodeInit init) {
        this.init = init;
    }
}
