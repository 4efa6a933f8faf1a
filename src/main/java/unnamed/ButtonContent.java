/*
 * Stores the twelve call arguments of one LazyListHandOn.lazyList call, plus its changed,
 * changedHigh and defaults values, and replays that call when invoked with a composer. The second
 * invoke argument is ignored. The flags come from the captured fields instead, so each replay
 * starts from the same recorded values. defaults is passed back unchanged, while both change words
 * go through updateChangedFlags first.
 */
package unnamed;

import androidx.compose.foundation.OverscrollEffect;
import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Recomposition restart block that calls LazyListHandOn.lazyList again with the same arguments it captured.
 */
public final class ButtonContent implements Function2<Object, Object, Object> {
    public final Modifier modifier;
    public final LazyListState state;
    public final PaddingValues shape;
    public final boolean enabled;
    public final FlingBehavior behavior;
    public final boolean interactive;
    public final OverscrollEffect arrangement;
    public final Alignment.Horizontal alignment;
    public final Arrangement.Vertical source;
    public final Alignment.Vertical colors;
    public final Arrangement.Horizontal spacing;
    public final ArgCallback content;
    /**
     * Low word of change flags from the recorded call. Its 1 bit is set before replay, so a
     * recorded 0 is replayed from 1 and a recorded 4 from 5.
     */
    public final int changed;
    /**
     * High word of change flags. Unlike changed, no bit is forced on before it is replayed.
     */
    public final int changedHigh;
    /**
     * Passed as the last lazyList argument exactly as it was recorded.
     */
    public final int defaults;

    public ButtonContent(Modifier modifier, LazyListState state, PaddingValues shape, boolean enabled, FlingBehavior behavior, boolean interactive,
            OverscrollEffect arrangement, Alignment.Horizontal alignment, Arrangement.Vertical source, Alignment.Vertical colors,
            Arrangement.Horizontal spacing, ArgCallback content, int changed, int changedHigh,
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
    public final Object invoke(Object composerArg, Object changedArg) {
        ComposerMarker composer = (ComposerMarker) composerArg;
        // The 1 bit is forced on in the low flags before updateChangedFlags, and the high flags go through
        // updateChangedFlags unchanged, for the restarted call.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        int updatedChangedHigh = RecomposeScopeImplKt.updateChangedFlags(changedHigh);
        // Arguments go back in the order the constructor received them, with the composer placed
        // between content and the two updated flag words.
        LazyListHandOn.lazyList(modifier, state, shape, enabled, behavior, interactive, arrangement, alignment, source, colors, spacing,
                content, composer, updatedChanged, updatedChangedHigh, defaults);
        return Unit.INSTANCE;
    }
}
