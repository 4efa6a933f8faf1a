/*
 * Wraps one NodeInit in a final field, which NodeUpdates.update unwraps before forwarding.
 */
package unnamed;

/** A block run once on a new layout node (Compose's Updater.init), as NodeUpdates.update takes it. */
public final class NodeUpdate {
    public final NodeInit init;

    public NodeUpdate(NodeInit init) {
        this.init = init;
    }
}
