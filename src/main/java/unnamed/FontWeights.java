/*
 * A FontWeight subclass that adds bold and medium constants under lower-case names.
 */
package unnamed;

/** Compose's FontWeight.Bold and Medium as the media screens name them; a FontWeight, so TextStyle takes them. */
public final class FontWeights extends FontWeight {
    /**
     * Each constant is its own instance and is distinct from FontWeight.Y and FontWeight.W, even
     * though it wraps the same weight.
     */
    public static final FontWeights bold = new FontWeights(androidx.compose.ui.text.font.FontWeight.Companion.getBold());
    public static final FontWeights medium = new FontWeights(androidx.compose.ui.text.font.FontWeight.Companion.getMedium());

    public FontWeights(androidx.compose.ui.text.font.FontWeight real) {
        super(real);
    }
}
