/*
 * Wraps Compose font weights in a Java-side type; real carries the Compose value.
 */
package unnamed;

/** Compose's FontWeight constants as the Java composables name them; real is Compose's. */
public class FontWeight {
    /** FontWeight.Medium (500), the weight of titles and links in this app. */
    public static final FontWeight W = new FontWeight(androidx.compose.ui.text.font.FontWeight.Companion.getMedium());
    /** FontWeight.Normal (400) and FontWeight.Bold (700). */
    public static final FontWeight V = new FontWeight(androidx.compose.ui.text.font.FontWeight.Companion.getNormal());
    /**
     * Y and FontWeights.bold wrap the same Compose weight but are separate objects, and equals is
     * not overridden, so compare real rather than the wrappers.
     */
    public static final FontWeight Y = new FontWeight(androidx.compose.ui.text.font.FontWeight.Companion.getBold());

    public final androidx.compose.ui.text.font.FontWeight real;

    public FontWeight(androidx.compose.ui.text.font.FontWeight real) {
        this.real = real;
    }
}
