package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

/** Restarts ComposeMediaUiKt.ShowCardRow (kind 0) with its arguments when its scope recomposes. */
public final class Renderer implements BiCallback {
    private final Object first;
    private final Object second;
    private final Object third;
    private final int changed;
    private final int kind;

    public Renderer(Object first, Object second, Object third, int changed, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        if (kind != 0) {
            throw new IllegalStateException("no restart block " + kind);
        }
        ComposeMediaUiKt.ShowCardRow((ArtistInfo) first, (ResourceProvider) second, (ComposableLambda) third, Composer.of(composer),
                RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
