/*
 * Composes the UiController's current destination. Four account destinations open their media
 * screens when a RetryPolicy is provided through SharedMediaUi.localController. Every other
 * destination, and all of them when no policy is provided, falls back to a plain text of the
 * destination.
 */
package unnamed;

import io.eltavan.ui.UiController;

/**
 * The screen a UiController is on (ComposeSwitchLambda's default case is its restart block). The
 * account's media screens (ComposeMediaUiKt) where the screens' policy is provided: a playlist, a
 * profile, the library's playlists and the artists it follows; each goes back to the home. Any
 * other screen shows its name as a title.
 */
public final class Screens {
    private Screens() {
    }

    public static void content(UiController controller, Composer composer, int changed) {
        Object destination = controller.getDestination();
        RetryPolicy policy = (RetryPolicy) composer.consume(SharedMediaUi.localController);
        // Built on each composition; invoking it switches the controller to BottomTab.Home, which
        // is how each media screen goes back.
        ResourceProvider back = new ResourceProvider() {
            @Override
            public Object invoke() {
                controller.setDestination(BottomTab.Home);
                return kotlin.Unit.INSTANCE;
            }
        };
        // The branches are checked in order, and each one tests the policy again, so a null policy
        // skips all four and reaches the text.
        if (policy != null && destination instanceof AccountPage.Playlist) {
            ComposeMediaUiKt.ShowTrackDetails(policy.viewModel, policy.components.playbackController(), ((AccountPage.Playlist) destination).getSource(),
                    back, composer, 0);
        } else if (policy != null && destination instanceof AccountPage.Profile) {
            ComposeMediaUiKt.ShowGroupHeader(policy.viewModel, ((AccountPage.Profile) destination).getId(), back, composer, 0);
        } else if (policy != null && destination == Screen.Playlists) {
            ComposeMediaUiKt.ShowAlbumsList(policy.viewModel, composer, 0);
        } else if (policy != null && destination == Screen.Following) {
            ComposeMediaUiKt.ShowArtistsList(policy.viewModel, composer, 0);
        } else {
            // String.valueOf turns a null destination into "null" and an enum such as
            // Screen.Settings into "Settings".
            TextComposable.text(String.valueOf(destination), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    null, null, composer, 0, 0, 262142);
        }
    }
}
