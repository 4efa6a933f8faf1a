package unnamed;

/** The drawer panel's state: sw3.M collects the playback controller's playing list and its rows. */
public final class sw3 {
    private sw3() {
    }

    public static DrawerPanelState M(AppComponents appComponents, MusicPlaybackController callbacks, Composer composer, int changed) {
        return new DrawerPanelState(StateUtils.s(callbacks.getNowPlayingFlow(), composer), StateUtils.s(callbacks.getItemsFlow(), composer));
    }
}
