/*
 * A composable block that draws the new-playlist sheet's content through
 * DialogContents.NewPlaylistContent. It maps its captured fields onto that call's parameters. It
 * also turns a per-item row function into composable content with ComposeBridge.content. As in
 * DialogButtonsLambda, it emits only when composer.S allows, then calls composer.sync, and
 * otherwise calls composer.V.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function3;

/**
 * The content of the new-playlist sheet (ComposeHelpers.showVideoList): the name field, a note when
 * the name is taken, and the page's saved videos, each as ComposeHelpers.showVideoDetails draws it
 * (DialogContents.NewPlaylistContent). Done on the keyboard creates the playlist (onAdd).
 */
public final class DialogContentLambda implements BiCallback {
    public final SheetState sheetState;
    public final boolean alreadySuggested;
    public final Callback onAdd;
    public final List uniqueVideos;
    public final LoadedState sec;
    public final PlayerState sectionState;
    public final HolderState searchVideo;

    public DialogContentLambda(SheetState sheetState, boolean alreadySuggested, Callback onAdd, List uniqueVideos, LoadedState sec,
            PlayerState sectionState, HolderState searchVideo) {
        this.sheetState = sheetState;
        this.alreadySuggested = alreadySuggested;
        this.onAdd = onAdd;
        this.uniqueVideos = uniqueVideos;
        this.sec = sec;
        this.sectionState = sectionState;
        this.searchVideo = searchVideo;
    }

    @Override
    public Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = Composer.of(composerArg);
        int flags = (Integer) flagsArg;
        if (composer.S(flags & 1, (flags & 3) != 2)) {
            // The row receives its item as a PageItem and its composer as this package's Composer;
            // other types throw ClassCastException.
            Function3<Object, Object, Object, Object> row = (item, rowComposer, rowFlags) -> {
                ComposeHelpers.showVideoDetails((PageItem) item, (Composer) rowComposer, 0);
                return kotlin.Unit.INSTANCE;
            };
            // By NewPlaylistContent's parameter order, searchVideo holds the name field's text and
            // alreadySuggested marks the name as taken. The page counts as loaded once sec is
            // non-null.
            DialogContents.NewPlaylistContent(searchVideo, alreadySuggested, () -> {
                onAdd.invoke();
                return kotlin.Unit.INSTANCE;
            }, sec != null, uniqueVideos, (Function3) ComposeBridge.content(row), composer.real, 0);
            composer.sync();
        } else {
            composer.V();
        }
        return kotlin.Unit.INSTANCE;
    }
}
