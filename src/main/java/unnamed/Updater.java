/*
 * Static entry points that pass a setter or an init block, together with the composer, on to
 * ComposerSetters.
 */
package unnamed;

/** Compose's Updater on the node being emitted, as the media screens call it: set applies a property, init runs a block on a new node. */
public final class Updater {
    private Updater() {
    }

    public static void set(UpdateBlock block, Composer composer, Object value) {
        ComposerSetters.S(block.setter, composer, value);
    }

    /**
     * init hands on the block's init member, not the block itself.
     */
    public static void init(Composer composer, ReconcileBlock block) {
        ComposerSetters.P(composer, block.init);
    }
}
