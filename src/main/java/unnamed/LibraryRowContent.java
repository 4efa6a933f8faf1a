/*
 * Draws one row of a profile page's list for a given index, chosen by kind: kind 1 shows a
 * PageRequest whose click opens its playlist screen, and kind 2 shows an ArtistInfo card whose
 * click opens that profile and whose trailing content is the profile's list item. Each click
 * lambda captures its own item. Any other kind throws.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

/**
 * The rows of a profile page's lists (MultiLambda kind 14), by kind: 1 its playlists, each opening
 * its playlist screen; 2 the profiles it follows, each opening its page, with its follow pill.
 */
public final class LibraryRowContent implements Function4<Object, Object, Object, Object, Object> {
    private final List items;
    private final RetryPolicy policy;
    private final int kind;

    public LibraryRowContent(List items, RetryPolicy policy, int kind) {
        this.items = items;
        this.policy = policy;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object index, Object composer, Object changed) {
        Composer wrapper = (Composer) composer;
        // The list passes the index boxed as an Integer, and it must lie within items; an item of
        // the wrong type for the kind fails at the cast below.
        Object item = items.get((Integer) index);
        switch (kind) {
            case 1: {
                PageRequest playlist = (PageRequest) item;
                ComposeMediaUiKt.ShowVideoItem(playlist, new ResourceProvider() {
                    @Override
                    public Object invoke() {
                        // The playlist screen is opened from the item's id and title alone.
                        policy.openPlaylist(new LocalTrackSource(playlist.id, playlist.title));
                        return kotlin.Unit.INSTANCE;
                    }
                }, wrapper, 0);
                break;
            }
            case 2: {
                ArtistInfo profile = (ArtistInfo) item;
                ComposeMediaUiKt.ShowCardRow(profile, new ResourceProvider() {
                    @Override
                    public Object invoke() {
                        policy.openProfile(profile.id);
                        return kotlin.Unit.INSTANCE;
                    }
                }, new ComposableLambda((Function3<Object, Object, Object, Object>) (row, pill, flags) -> {
                    ComposeMediaUiKt.ShowArtistListItem(profile, false, (Composer) pill, 0, 2);
                    return kotlin.Unit.INSTANCE;
                }, true, 1904316520), wrapper, 0);
                break;
            }
            default:
                throw new IllegalStateException("no library row " + kind);
        }
        return kotlin.Unit.INSTANCE;
    }
}
