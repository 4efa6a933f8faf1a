/*
 * A static-only holder whose one method is O. O passes the inputs, saver and init to
 * rememberSaveable with the wrapper's real runtime composer, then calls sync on the wrapper. The
 * remembered value comes back as Object, so the caller casts it.
 */
package unnamed;

import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.runtime.saveable.Saver;

/**
 * Compose's rememberSaveable as the Java composables call it: O(inputs, saver, init, composer,
 * changed) keeps the value init builds across recompositions and restores it, through saver,
 * after the state was saved.
 */
public final class Spacer {
    private Spacer() {
    }

    public static Object O(Object[] inputs, Saver saver, Callback init, Composer composer, int changed) {
        // Default mask bit 2: no explicit key, so Compose keys the value by its place in the composition.
        Object value = RememberSaveableKt.rememberSaveable(inputs, saver, null, init, composer.real, changed, 4);
        composer.sync();
        return value;
    }
}
