/*
 * Lets Java content blocks carry a Compose scope receiver as an opaque object, which real()
 * unwraps.
 */
package unnamed;

/**
 * The receiver of a content block (Compose's RowScope, BoxScope, AnimatedVisibilityScope, ...) as
 * the Java blocks type it where they only pass it on; real() is Compose's scope. ReceiverScope
 * implements it.
 */
public interface ComposeScope {
    Object real();
}
