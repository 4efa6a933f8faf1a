/*
 * Runs as a list item's content with scope, index, composer and change flags. Only kind 1 is
 * handled: it draws the entry of items at index as a VideoItem row through itemRow, with the image
 * loader.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

/** The rows of a list's items (scope, index), by kind: 1 the home feed's newest items, with their covers. */
public final class FeedRowContent implements Function4<Object, Object, Object, Object, Object> {
    public final List items;
    public final HomeFeedState feedState;
    public final ImageLoader imageLoader;
    public final int kind;

    public FeedRowContent(List items, HomeFeedState feedState, ImageLoader imageLoader, int kind) {
        this.items = items;
        this.feedState = feedState;
        this.imageLoader = imageLoader;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object index, Object composerArg, Object changed) {
        // Any other kind throws before the composer is touched.
        if (kind != 1) {
            throw new IllegalStateException("FeedRowContent kind " + kind);
        }
        Composer composer = Composer.of(composerArg);
        // The boxed index is cast to Integer and unboxed for get; an entry that isn't a VideoItem
        // throws ClassCastException.
        HomeFeedRowsKt.itemRow((VideoItem) items.get((Integer) index), imageLoader, null, composer.real, 0);
        composer.sync();
        return Unit.INSTANCE;
    }
}
