/*
 * Holds one line of text, fixed when the item is made.
 */
package unnamed;

/** A subtitle line that is drawn in the secondary text colour. */
public final class SubtitleItem {
    public final String text;

    public SubtitleItem(String text) {
        this.text = text;
    }
}
