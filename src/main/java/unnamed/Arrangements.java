package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.ProvidedValue;

/** e Arrangement.Top; j and i CompositionLocalProvider(values, content) for several values or one. */
public final class Arrangements {
    public static final Arrangement.Vertical e = Arrangement.INSTANCE.getTop();

    private Arrangements() {
    }

    public static void j(ProvidedValue[] values, Object content, Composer composer, int changed) {
        ComposeThin.provideAll(values, ComposeBridge.content0(content), composer.real, 0);
        composer.sync();
    }

    public static void i(ProvidedValue value, Object content, Composer composer, int changed) {
        j(new ProvidedValue[]{value}, content, composer, changed);
    }
}
