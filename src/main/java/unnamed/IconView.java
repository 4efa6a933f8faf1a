/*
 * Gives Java screens two names, icon and show, for one call: both unwrap the app's Painter to the
 * icon it holds and pass every other argument unchanged to IconViews.icon.
 */
package unnamed;

/** material3's Icon as the media screens call it (IconViews.icon); a Painter gives its vector. */
public final class IconView {
    private IconView() {
    }

    public static void icon(Object icon, String contentDescription, androidx.compose.ui.Modifier modifier, long tint, Composer composer,
            int changed, int defaults) {
        IconViews.icon(icon instanceof Painter ? ((Painter) icon).icon : icon, contentDescription, modifier, tint, composer, changed, defaults);
    }

    /** icon() under the name other screens call it. */
    public static void show(Object icon, String contentDescription, androidx.compose.ui.Modifier modifier, long tint, Composer composer,
            int changed, int defaults) {
        icon(icon, contentDescription, modifier, tint, composer, changed, defaults);
    }
}
