/*
 * Wraps Material 3's LocalContentColor once, when the class loads, in the app's ProvidableLocal
 * type.
 */
package unnamed;

import androidx.compose.material3.ContentColorKt;

/** Material 3's LocalContentColor. */
public final class ContentColors {
    public static final ProvidableLocal a = new ProvidableLocal(ContentColorKt.getLocalContentColor());

    private ContentColors() {
    }
}
