/*
 * Immutable holder of one string, which is fixed by the constructor.
 */
package unnamed;

/** A text that a composable reads back as its result (case 6 of ComposeSwitchLambda). */
public final class TextItem {
    public final String text;

    public TextItem(String text) {
        this.text = text;
    }
}
