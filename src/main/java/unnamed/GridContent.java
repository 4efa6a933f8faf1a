/*
 * Fills the album grid's lazy list from two inputs read when the content is built: the followed
 * artists in library and the releases in details. With no artists it shows only a caption.
 * Otherwise it shows a caption header and then one item per release, keyed by release id, and
 * clicking an item opens that release's playlist through policy.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;

import java.util.List;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

/**
 * The list of the library's album grid (ComposeMediaUiKt.ShowAlbumGrid, kind 11): under its
 * caption (mx_new_releases), the releases of the artists the account follows (details, as LoaderStartAction kind 27
 * loads them), each opening its playlist screen; with no artists followed, the hint to follow some (mx_empty_follows).
 */
public final class GridContent implements Callback {
    private final Response library;
    private final PlayerViewModel viewModel;
    private final RetryPolicy policy;
    private final ReadOnlyState details;
    private final int kind;

    public GridContent(Response library, PlayerViewModel viewModel, RetryPolicy policy, ReadOnlyState details, int kind) {
        this.library = library;
        this.viewModel = viewModel;
        this.policy = policy;
        this.details = details;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object receiver) {
        // Kind 11 is the only kind; any other kind throws when the content is built.
        if (kind != 11) {
            throw new IllegalStateException("no list content " + kind);
        }
        LazyListScope scope = (LazyListScope) receiver;
        // The empty check looks at library.artists, not details, so followed artists with no
        // releases still show the header over an empty list.
        if (library.artists.isEmpty()) {
            scope.item("empty", null, (Function3) new ComposableLambda((Function3<Object, Object, Object, Object>) (item, composer, changed) -> {
                Composer wrapper = (Composer) composer;
                ComposeMediaUiKt.ShowCaption(StringResources.string((RemoteCall) new StringResourceFactory(21).create(), wrapper, 0), wrapper, 0);
                return kotlin.Unit.INSTANCE;
            }, true, 1507260410));
            return kotlin.Unit.INSTANCE;
        }
        // Read once per build; the item lambdas index into this same list, so the item count and
        // the contents agree within one pass.
        List releases = (List) details.getValue();
        scope.item("head", null, (Function3) new ComposableLambda((Function3<Object, Object, Object, Object>) (item, composer, changed) -> {
            Composer wrapper = (Composer) composer;
            ComposeMediaUiKt.ShowCaption(StringResources.string((RemoteCall) new StringResourceProvider2(9).get(), wrapper, 0), wrapper, 0);
            return kotlin.Unit.INSTANCE;
        }, true, 1507260411));
        // Release ids serve as keys and must be unique within the list, and the null content type
        // puts every release into one reuse group.
        scope.items(releases.size(), index -> ((PageRequest) releases.get(index)).id, index -> null,
                (Function4) new ComposableLambda((Function4<Object, Object, Object, Object, Object>) (item, index, composer, changed) -> {
                    PageRequest release = (PageRequest) releases.get((Integer) index);
                    ComposeMediaUiKt.ShowVideoItem(release, new ResourceProvider() {
                        @Override
                        public Object invoke() {
                            // The playlist is opened from the release's id and title alone.
                            policy.openPlaylist(new RemoteTrackSource(release.id, release.title));
                            return kotlin.Unit.INSTANCE;
                        }
                    }, (Composer) composer, 0);
                    return kotlin.Unit.INSTANCE;
                }, true, 1507260412));
        return kotlin.Unit.INSTANCE;
    }
}
