package unnamed;

/** Compose's FontWeight constants as the Java composables name them; real is Compose's. */
public final class FontWeight {
    /** FontWeight.Medium (500), the weight of titles and links in this app. */
    public static final FontWeight W = new FontWeight(androidx.compose.ui.text.font.FontWeight.Companion.getMedium());

    public final androidx.compose.ui.text.font.FontWeight real;

    public FontWeight(androidx.compose.ui.text.font.FontWeight real) {
        this.real = real;
    }
}
