/*
 * Forwards the Java icon call to iconView on the real composer, then syncs the wrapper. A null
 * modifier counts like bit 4; example: defaults 8 keeps the modifier but swaps the tint for the
 * unspecified colour, so the content colour is drawn.
 */
package unnamed;

/**
 * material3's Icon as the Java composables call it: icon(icon, contentDescription, modifier, tint,
 * composer, changed, defaults), where defaults bit 2 leaves the modifier and bit 3 the tint (the
 * content colour) at Icon's defaults.
 */
public final class IconViews {
    private IconViews() {
    }

    public static void icon(Object icon, String contentDescription, androidx.compose.ui.Modifier modifier, long tint,
            Composer composer, int changed, int defaults) {
        // The caller's change flags are for its own wrapper; 0 lets Compose compare every argument.
        IconViewKt.iconView(icon, contentDescription,
                (defaults & 4) != 0 || modifier == null ? androidx.compose.ui.Modifier.Companion : modifier,
                (defaults & 8) != 0 ? ComposeThin.unspecifiedColor() : tint, composer.real, 0);
        composer.sync();
    }
}
