/*
 * Holds a composition local that gives the screens the set of video ids kept on the device. Its
 * structural equality policy means that providing an equal set again does not count as a change
 * for readers.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.SnapshotStateKt;

import java.util.Collections;

/**
 * a: the ids of the videos kept on the device (a Set of String), which the screens may put into
 * local playlists; the screen host provides it, and it is empty until it does.
 */
public final class VideoLocals {
    public static final ProvidableCompositionLocal a = CompositionLocalKt.compositionLocalOf(SnapshotStateKt.structuralEqualityPolicy(),
            () -> Collections.emptySet());

    private VideoLocals() {
    }
}
