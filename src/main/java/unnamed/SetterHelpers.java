/*
 * Completes Updater.set for a composite key hash after the caller has found the value new or
 * changed.
 */
package unnamed;

/** The tails of Updater.set for the composite key hash, which callers check first. */
public final class SetterHelpers {
    private SetterHelpers() {
    }

    /** Stores the hash and applies it to the node (the caller found it new or changed). */
    public static void r(int hash, Composer composer, int value, NodeSetter setter) {
        // The hash is remembered before apply, so the next comparison sees the new value; sync
        // follows once the node is updated.
        composer.real.updateRememberedValue(hash);
        composer.real.apply(value, setter.real);
        composer.sync();
    }

    /** set(hash, setter) followed by init(block). */
    public static void s(int hash, Composer composer, NodeSetter setter, Composer initComposer, NodeInit init) {
        // The setter runs on composer first, then the init block runs on initComposer.
        ComposerSetters.S(setter, composer, hash);
        ComposerSetters.P(initComposer, init);
    }
}
