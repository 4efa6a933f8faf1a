/*
 * Forwards each call unchanged to ComposerSetters, passing the arguments in the same order; it
 * holds no state and cannot be instantiated.
 */
package unnamed;

/** Compose's Updater for an emitted node under the names some composables call it (ComposerSetters.S and P). */
public final class NodeUpdater {
    private NodeUpdater() {
    }

    public static void set(NodeSetter setter, Composer composer, Object value) {
        ComposerSetters.S(setter, composer, value);
    }

    public static void applyHook(Composer composer, NodeInit init) {
        ComposerSetters.P(composer, init);
    }
}
