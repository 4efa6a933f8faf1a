package unnamed;

/** The drawer panel's state: collect gathers the playback controller's playing list and its rows. */
public final class DrawerPanelStates {
    private DrawerPanelStates() {
    }

    public static dn5 collect(AppComponents appComponents, MusicPlaybackController callbacks, Composer composer, int changed) {
        return new dn5(StateUtils.s(callbacks.getNowPlayingFlow(), composer), StateUtils.s(callbacks.getItemsFlow(), composer));
    }
}
