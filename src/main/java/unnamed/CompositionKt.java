/*
 * Gives the home screen Java names for providing composition locals and for top arrangement; both
 * provider methods hand every argument, changed included, straight on to Arrangements.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.ProvidedValue;

/** CompositionLocalProvider as the home screen calls it (withLocal, withLocals), and Arrangement.Top. */
public final class CompositionKt {
    /**
     * This is the same Arrangement object as Arrangements.top, read once when this class loads.
     */
    public static final Arrangement.Vertical TOP = Arrangements.top;

    private CompositionKt() {
    }

    public static void withLocal(ProvidedValue value, Object content, Composer composer, int changed) {
        Arrangements.i(value, content, composer, changed);
    }

    public static void withLocals(ProvidedValue[] values, Object content, Composer composer, int changed) {
        Arrangements.j(values, content, composer, changed);
    }
}
