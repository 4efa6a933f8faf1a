package unnamed;

import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.ui.Modifier;
import kotlin.Unit;

/**
 * Recomposition restart block that calls LazyListHandOn.lazyList again with the same arguments it captured.
 */
public final class ButtonContent implements k42 {
    public final Modifier modifier;
    public final LazyListState state;
    public final ra4 shape;
    public final boolean enabled;
    public final FlingBehavior behavior;
    public final boolean interactive;
    public final vd arrangement;
    public final y7 alignment;
    public final Arrangement.Vertical source;
    public final u40 colors;
    public final ys spacing;
    public final x32 content;
    public final int changed;
    public final int changedHigh;
    public final int defaults;

    public ButtonContent(Modifier modifier, LazyListState state, ra4 shape, boolean enabled, FlingBehavior behavior, boolean interactive,
            vd arrangement, y7 alignment, Arrangement.Vertical source, u40 colors, ys spacing, x32 content, int changed, int changedHigh,
            int defaults) {
        this.modifier = modifier;
        this.state = state;
        this.shape = shape;
        this.enabled = enabled;
        this.behavior = behavior;
        this.interactive = interactive;
        this.arrangement = arrangement;
        this.alignment = alignment;
        this.source = source;
        this.colors = colors;
        this.spacing = spacing;
        this.content = content;
        this.changed = changed;
        this.changedHigh = changedHigh;
        this.defaults = defaults;
    }

    @Override
    public final Object m(Object composerArg, Object changedArg) {
        u52 composer = (u52) composerArg;
        // The 1 bit is forced on in the low flags before k62.T, and the high flags go through
        // k62.T unchanged, for the restarted call.
        int updatedChanged = k62.T(changed | 1);
        int updatedChangedHigh = k62.T(changedHigh);
        LazyListHandOn.lazyList(modifier, state, shape, enabled, behavior, interactive, arrangement, alignment, source, colors, spacing,
                content, composer, updatedChanged, updatedChangedHigh, defaults);
        return Unit.INSTANCE;
    }
}
