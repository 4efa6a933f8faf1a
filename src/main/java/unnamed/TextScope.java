/*
 * Lets Java code carry a row receiver around and unwrap Compose's own scope when calling Compose.
 */
package unnamed;

/**
 * The receiver of a content block laid out in a row (Compose's RowScope, as a Button's content
 * gets it), as the Java blocks type it; real() is Compose's scope. ReceiverScope implements it.
 */
public interface TextScope {
    Object real();
}
