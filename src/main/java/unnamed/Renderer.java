/*
 * Serves as either a list-row lambda or a recompose restart lambda, chosen by the constructor
 * used. The three-argument constructor sets arity 4 and feeds the four-argument invoke; the
 * five-argument one sets arity 2 and feeds the two-argument invoke. Each invoke throws
 * IllegalStateException unless kind is 0 and the arity matches, so a renderer called through the
 * wrong shape fails at once. measureItem reads none of the fields and answers grid measurement
 * separately.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.FunctionBase;

/**
 * Two composable blocks, told apart by their arguments. The rows of a script page's list
 * (LazyListScope.items' itemContent: the LazyItemScope, the index, this app's Composer and the
 * changed flags) for its items; kind 0 shows each item's lines. And the restart block of
 * ComposeMediaUiKt.ShowCardRow (kind 0), which runs it again with its arguments when its scope recomposes.
 * A grid's measure pass also takes its items' measures from a renderer (measureItem).
 */
public final class Renderer implements Function4<Object, Object, Object, Object, Object>, BiCallback, FunctionBase<Object> {
    /**
     * first holds the item list for rows or the ArtistInfo for the restart block; second the
     * player state or the ResourceProvider.
     */
    private final Object first;
    private final Object second;
    /**
     * third is null for rows and the ComposableLambda passed on to ShowCardRow on restart.
     */
    private final Object third;
    /**
     * The changed flags replayed on restart; always 0 for rows.
     */
    private final int changed;
    private final int kind;
    /** 4 for the list's rows, 2 for the restart block: what Kotlin's casts to a function type check. */
    private final int arity;
    /** What a grid's items are measured with (MultiLambda kind 2): the config its measure pass hands on. */
    public Object itemConfig;

    public Renderer(Object items, Object playerState, int kind) {
        this.first = items;
        this.second = playerState;
        this.third = null;
        this.changed = 0;
        this.kind = kind;
        this.arity = 4;
    }

    public Renderer(Object first, Object second, Object third, int changed, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.changed = changed;
        this.kind = kind;
        this.arity = 2;
    }

    @Override
    public Object invoke(Object scope, Object index, Object composer, Object changed) {
        if (kind != 0 || arity != 4) {
            throw new IllegalStateException("Renderer kind " + kind);
        }
        // The row composes into wrapper.real between flush and sync; any new call that takes real
        // belongs inside that bracket.
        Composer wrapper = (Composer) composer;
        wrapper.flush();
        // The index is unboxed from the Integer argument, and get throws IndexOutOfBoundsException
        // for an index outside the list.
        ScriptPageRows.item(((List) first).get((Integer) index), wrapper.real, 0);
        wrapper.sync();
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        if (kind != 0 || arity != 2) {
            throw new IllegalStateException("no restart block " + kind);
        }
        ComposeMediaUiKt.ShowCardRow((ArtistInfo) first, (ResourceProvider) second, (ComposableLambda) third, Composer.of(composer),
                RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * A grid item as its line measures it (MultiLambda kind 2): the item's index and its size (as
     * Sizer.constraintsFor packs it, PackedConstraints), from cell start over span cells.
     */
    public Dimensions measureItem(int index, long constraints, int start, int span, Object config) {
        // Only index and constraints are read: start, span and config do not change the result, so
        // an item gets the same packed constraints whatever cell it starts at.
        return new Dimensions(index, new PackedConstraints(constraints));
    }

    @Override
    public int getArity() {
        return arity;
    }
}
