package unnamed;

import java.util.List;

import androidx.compose.runtime.State;

/**
 * What the drawer panel shows (DrawerComposables.drawerPanel, made by sw3.M): the list the playback
 * controller plays and its rows, followed while the panel is composed.
 */
public final class DrawerPanelState {
    public final State nowPlaying;
    public final State items;

    public DrawerPanelState(State nowPlaying, State items) {
        this.nowPlaying = nowPlaying;
        this.items = items;
    }

    /** The playing list; null while none plays. */
    public ListState list() {
        return (ListState) nowPlaying.getValue();
    }

    public List<SortItem> rows() {
        return (List<SortItem>) items.getValue();
    }
}
