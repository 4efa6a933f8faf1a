/*
 * Holds one immutable label string, set at construction.
 */
package unnamed;

/** A label that is drawn as plain text. */
public final class LabelItem {
    public final String label;

    public LabelItem(String label) {
        this.label = label;
    }
}
