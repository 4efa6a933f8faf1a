/*
 * Maps each header part straight to a media-screen composable, passing the composer and the
 * changed and defaults flags through unchanged. Only ActionButton adapts its arguments; the other
 * parts hand theirs over as given.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function0;

/**
 * The parts of a playlist's header (TrackDetailsSection), which are the media screens' own:
 * ActionButton is ComposeMediaUiKt.ShowIconLabel (the round button; label is its description, the
 * default mask the same), OverflowMenu is ShowEmptyState and SyncPanel ShowLikedStatus (the liked
 * songs download switch).
 */
public final class PlaylistHeaderParts {
    private PlaylistHeaderParts() {
    }

    public static void ActionButton(VectorIcon icon, String label, boolean selected, boolean enabled, Function0 onClick, Composer composer, int changed,
            int defaults) {
        // The icon is wrapped in a Painter, and the click in a ResourceProvider that returns
        // whatever onClick returns.
        ComposeMediaUiKt.ShowIconLabel(new Painter(icon), label, selected, enabled, new ResourceProvider() {
            @Override
            public Object invoke() {
                return onClick.invoke();
            }
        }, composer, changed, defaults);
    }

    public static void OverflowMenu(List entries, Composer composer, int changed) {
        ComposeMediaUiKt.ShowEmptyState(entries, composer, changed);
    }

    public static void SyncPanel(PlayerViewModel viewModel, androidx.compose.ui.Modifier modifier, Composer composer, int changed) {
        ComposeMediaUiKt.ShowLikedStatus(viewModel, modifier, composer, changed);
    }
}
