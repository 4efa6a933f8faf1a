/*
 * collect turns the controller's now-playing and items flows into states through StateUtils.s on
 * the given composer, now-playing first.
 */
package unnamed;

/** The drawer panel's state: collect gathers the playback controller's playing list and its rows. */
public final class DrawerPanelStates {
    private DrawerPanelStates() {
    }

    public static DrawerPanelState collect(AppComponents appComponents, MusicPlaybackController callbacks, Composer composer, int changed) {
        return new DrawerPanelState(StateUtils.s(callbacks.getNowPlayingFlow(), composer), StateUtils.s(callbacks.getItemsFlow(), composer));
    }
}
