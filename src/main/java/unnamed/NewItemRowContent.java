/*
 * Draws one playlist row for the index Compose passes in each call; tapping the row opens that
 * playlist's track source.
 */
package unnamed;

import java.util.List;

/** The rows of the library's playlists (MultiLambda kind 15, kind 1 here): each opens its playlist screen. */
public final class NewItemRowContent implements kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> {
    private final List playlists;
    private final RetryPolicy policy;
    private final int kind;

    public NewItemRowContent(List playlists, RetryPolicy policy, int kind) {
        this.playlists = playlists;
        this.policy = policy;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object index, Object composer, Object changed) {
        // Only kind 1 draws; any other kind throws when first invoked.
        if (kind != 1) {
            throw new IllegalStateException("no playlist row " + kind);
        }
        // index must be an Integer within the bounds of playlists, or get throws.
        PageRequest playlist = (PageRequest) playlists.get((Integer) index);
        ComposeMediaUiKt.ShowVideoItem(playlist, new ResourceProvider() {
            @Override
            public Object invoke() {
                // The click builds a LocalTrackSource from the playlist's id and title and hands
                // it to the policy.
                policy.openPlaylist(new LocalTrackSource(playlist.id, playlist.title));
                return kotlin.Unit.INSTANCE;
            }
        }, (Composer) composer, 0);
        return kotlin.Unit.INSTANCE;
    }
}
