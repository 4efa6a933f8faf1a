/*
 * An interface whose one method hands back the underlying Compose scope object, untyped.
 */
package unnamed;

/**
 * The receiver of a content block laid out in a column (Compose's ColumnScope), as the Java blocks
 * type it; real() is Compose's scope. ReceiverScope implements it.
 */
public interface ColumnContentScope {
    Object real();
}
