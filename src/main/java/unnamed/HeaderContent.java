/*
 * A Function3 that a list calls as its header content, choosing what to draw by kind. Kind 1 runs
 * the given ComposableBlock on the wrapped composer. Kind 3 draws the home feed's header with a
 * refresh callback. Any other kind throws on first draw.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The head of a list, by kind: 1 a grid's own header (the ComposableBlock it is given), 3 the home feed's (its
 * title and a refresh button, onRefresh).
 */
public final class HeaderContent implements Function3<Object, Object, Object, Object> {
    public final int kind;
    public final Object payload;

    public HeaderContent(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changed) {
        // The raw composer argument is wrapped once and used by both branches.
        Composer composer = Composer.of(composerArg);
        if (kind == 1) {
            ((ComposableBlock) payload).invoke(composer, 0);
            return Unit.INSTANCE;
        }
        // Only kinds 1 and 3 are handled; anything else throws IllegalStateException.
        if (kind != 3) {
            throw new IllegalStateException("HeaderContent kind " + kind);
        }
        Action onRefresh = (Action) payload;
        // The Action is adapted to a Kotlin lambda that returns Unit, the shape feedHeader takes,
        // and the changed flags passed on are 0.
        HomeFeedRowsKt.feedHeader(() -> {
            onRefresh.invoke();
            return Unit.INSTANCE;
        }, composer.real, 0);
        // Only the kind 3 path syncs after drawing; kind 1 returns without a sync.
        composer.sync();
        return Unit.INSTANCE;
    }
}
