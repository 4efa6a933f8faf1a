/*
 * Gives Java content blocks one type for any Compose receiver scope, unwrapped through real().
 */
package unnamed;

/**
 * The receiver of a screen's content block (a lazy list's item scope or a layout scope), as the
 * Java blocks type it; real() is Compose's scope. ReceiverScope implements it.
 */
public interface ScreenScope {
    Object real();
}
