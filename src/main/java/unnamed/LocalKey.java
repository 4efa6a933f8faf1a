/*
 * Creates a LocalBase over a new dynamic CompositionLocal, which takes its value from the factory
 * wherever none is provided.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.SnapshotStateKt;

import kotlin.jvm.functions.Function0;

/** compositionLocalOf(defaultFactory): one of the home screen's own locals; the factory gives the value where none is provided. */
public final class LocalKey extends LocalBase {
    public LocalKey(Function0 defaultFactory) {
        // Uses structural equality, so providing a value equal to the previous one does not make
        // readers recompose.
        super(CompositionLocalKt.compositionLocalOf(SnapshotStateKt.structuralEqualityPolicy(), defaultFactory));
    }
}
