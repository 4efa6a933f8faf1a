/*
 * Two static entry points. d returns foundation's Box measure policy for an alignment. TitleBar
 * calls MsePlayerPanelKt.titleBar on the shared composer's real instance.
 */
package unnamed;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

import kotlin.jvm.functions.Function0;

/** Box's measure policy for an alignment (foundation.layout BoxKt.maybeCachedBoxMeasurePolicy). */
public final class BoxKt {
    private BoxKt() {
    }

    public static MeasurePolicy d(Alignment alignment, boolean propagateMinConstraints) {
        return androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints);
    }

    /** The player's title bar (MsePlayerPanel.titleBar): title, subtitle, its three click handlers and its label. */
    public static void TitleBar(String title, String subtitle, Function0 onQueueClick, Function0 onActionClick, Function0 onTitleClick, IconComposable label,
            Composer composer, int changed, int defaults) {
        // flush before the call and sync after it bracket the use of composer.real. A null label
        // passes as null content; otherwise ComposeBridge.content0 wraps it. The call always
        // receives 0 as its changed flags.
        composer.flush();
        MsePlayerPanelKt.titleBar(title, subtitle, onQueueClick, onActionClick, onTitleClick, label == null ? null : ComposeBridge.content0(label),
                composer.real, 0);
        composer.sync();
    }
}
