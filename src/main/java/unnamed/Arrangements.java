/*
 * Exposes Compose's standard arrangements as static fields under both short and descriptive names,
 * and lets Java composables provide composition locals: i wraps its single value in a one-element
 * array and hands it to j, which provides all the values around the content and then syncs the
 * composer wrapper.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.ProvidedValue;

/** e Arrangement.Top; j and i CompositionLocalProvider(values, content) for several values or one. */
public final class Arrangements {
    public static final Arrangement.Vertical e = Arrangement.INSTANCE.getTop();
    // Arrangement.Top, Start and Center under the names the media screens read.
    public static final Arrangement.Vertical top = e;
    public static final Arrangement.Horizontal start = Arrangement.INSTANCE.getStart();
    public static final Arrangement.HorizontalOrVertical center = Arrangement.INSTANCE.getCenter();
    /** start and center under their short names. */
    public static final Arrangement.Horizontal c = start;
    public static final Arrangement.HorizontalOrVertical f = center;

    private Arrangements() {
    }

    public static void j(ProvidedValue[] values, Object content, Composer composer, int changed) {
        // content0 turns the content object into a composable block before it runs under the
        // provided values.
        ComposeThin.provideAll(values, ComposeBridge.content0(content), composer.real, 0);
        composer.sync();
    }

    public static void i(ProvidedValue value, Object content, Composer composer, int changed) {
        j(new ProvidedValue[]{value}, content, composer, changed);
    }
}
