/*
 * Forwards to ComposerSetters: set and apply make the identical call with identical arguments, and
 * update unwraps the NodeUpdate to pass only its init block.
 */
package unnamed;

/** Compose's Updater on the node being emitted: set (apply) a property, update runs an init block on a new node. */
public final class NodeUpdates {
    private NodeUpdates() {
    }

    public static void set(NodeSetter setter, Composer composer, Object value) {
        ComposerSetters.S(setter, composer, value);
    }

    public static void apply(NodeSetter setter, Composer composer, Object value) {
        ComposerSetters.S(setter, composer, value);
    }

    public static void update(Composer composer, NodeUpdate update) {
        // A null update throws here, because its init field is read before anything is forwarded.
        ComposerSetters.P(composer, update.init);
    }
}
