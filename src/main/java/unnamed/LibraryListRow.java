/*
 * Draws one of a library list's standalone rows, chosen by kind, and casts owner to the type that
 * kind needs. Kind 7 counts a GroupContent's two lists and shows them as one caption. Kind 8 shows
 * a button whose click opens the new-playlist dialog through the RetryPolicy's dialogs. Any other
 * kind throws, and so does an owner of the wrong type.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

/**
 * A library list's single rows, by kind: 7 a profile page's head, how many playlists and follows it
 * has (MultiLambda kind 14); 8 the library's "new playlist" button, which asks the new playlist's
 * name (MultiLambda kind 15).
 */
public final class LibraryListRow implements Function3<Object, Object, Object, Object> {
    private final int kind;
    private final Object owner;

    public LibraryListRow(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        // Only the composer argument is used; scope and changed are ignored by both kinds.
        Composer wrapper = (Composer) composer;
        switch (kind) {
            case 7: {
                GroupContent content = (GroupContent) owner;
                int playlists = content.primaryItems.size();
                int follows = content.secondaryItems.size();
                // Each count is passed as the plural quantity and as the format argument, and the
                // two phrases are joined by a middle dot; 3 playlists and 1 follow give the plural
                // phrase for 3, then " · ", then the plural phrase for 1.
                String counts = StringResources.plural((PluralResource) new StringResourceProvider(11).get(), playlists, new Object[]{playlists}, wrapper, 0)
                        + " \u00b7 " + StringResources.plural((PluralResource) new StringResourceProvider(10).get(), follows, new Object[]{follows}, wrapper, 0);
                ComposeMediaUiKt.ShowCaption(counts, wrapper, 0);
                break;
            }
            case 8: {
                RetryPolicy policy = (RetryPolicy) owner;
                // The button gets 16 padding on all sides, and its click lambda is only run when
                // it is pressed.
                SharedMediaUi.showActionButton(StringResources.string((RemoteCall) new StringResourceProvider2(7).get(), wrapper, 0), true,
                        PaddingUtil.paddingAll(EmptyModifier.INSTANCE, 16.0F), false, new ResourceProvider() {
                            @Override
                            public Object invoke() {
                                // The dialog starts with an empty list, so a playlist made from
                                // this button begins with no tracks.
                                policy.dialogs.show(new CreatePlaylist(java.util.Collections.emptyList()));
                                return kotlin.Unit.INSTANCE;
                            }
                        }, wrapper, 0, 0);
                break;
            }
            default:
                throw new IllegalStateException("no library row " + kind);
        }
        // Function3 must return something, so both kinds end by returning Unit.
        return kotlin.Unit.INSTANCE;
    }
}
