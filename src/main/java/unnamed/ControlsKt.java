/*
 * Hands the player's and the home's controls from Java composables to their Kotlin composables,
 * and builds a feed item's action map. Each composable method passes the real modifier and the
 * real composer on, with 0 as the flags. The caller's changed and defaults never reach the Kotlin
 * side.
 */
package unnamed;

/** The player's controls as the Java composables call them, and the home's small layouts. */
public final class ControlsKt {
    /** Whether and how a section refreshes in place (null where it does not). */
    public static final LocalKey LOCAL_REFRESH = new LocalKey(() -> null);

    /** The controls a player bar offers, in order. */
    public static final java.util.List<String> items = java.util.Arrays.asList("previous", "toggle", "next");

    private ControlsKt() {
    }

    /** What a feed item's menu offers (a video plays next or last), each bound to the item. */
    public static java.util.Map itemActions(PageItem item, FeedSection section, MusicPlaybackController controller, Callback primary,
            Callback secondary) {
        return SwitchPartsKt.feedItemActions(item, primary, secondary);
    }

    /** content centred in the space it is given. */
    public static void centered(androidx.compose.ui.Modifier modifier, Object content, Composer composer, int changed, int defaults) {
        // Flush comes before composer.real is handed on, and sync comes after it returns; every
        // composable method here keeps this order.
        composer.flush();
        // A null modifier becomes Modifier.Companion, the empty modifier; any other is unwrapped
        // through ViewModelRef.real.
        HomeViewsKt.Centered(modifier == null ? androidx.compose.ui.Modifier.Companion : ViewModelRef.real(modifier), ComposeBridge.content0(content),
                composer.real, 0);
        composer.sync();
    }

    /**
     * The player's controls: what plays (title), a seek bar over its length and the play/pause toggle, with
     * contentSlot before them and footerSlot under them. onSeek takes the position in ms, onToggle whether to
     * play. playerState tells while the item loads; modelRef is the player's state the controls follow.
     */
    public static void Controls(PlayerState playerState, MusicPlaybackController controller, androidx.compose.ui.Modifier modifier, String title,
            AppHost host, Callback onSeek, Callback onToggle, kotlin.jvm.functions.Function2 contentSlot, ModelRef modelRef,
            kotlin.jvm.functions.Function2 footerSlot, boolean visible, Composer composer, int changed, int changed1) {
        // A hidden player returns before flush, emits no group, and leaves the wrapper neither
        // flushed nor synced. Turning visible on or off therefore adds or drops the whole controls
        // subtree.
        if (!visible) {
            return;
        }
        composer.flush();
        HomeViewsKt.PlayerControls(playerState, modifier == null ? androidx.compose.ui.Modifier.Companion : ViewModelRef.real(modifier), title, onSeek,
                onToggle, contentSlot, modelRef, footerSlot, composer.real, 0);
        composer.sync();
    }

    /** The controls of controls (items) for owner's player, each picked through onPick. */
    public static void render(java.util.List controls, androidx.compose.ui.Modifier owner, Callback onPick, Composer composer, int changed) {
        composer.flush();
        // owner is the row's modifier, unwrapped the same way as in centered.
        HomeViewsKt.ControlsRow(controls, owner == null ? androidx.compose.ui.Modifier.Companion : ViewModelRef.real(owner), onPick, composer.real, 0);
        composer.sync();
    }

    /**
     * The panel of transport controls under its content (the title bar): ControlsPanel(playback, player, four
     * slots no caller fills, onControl, content, layout, a slot no caller fills, a flag, composer, changed,
     * defaults). onControl is what a pick in the panel plays; the panel itself offers none.
     */
    public static void ControlsPanel(PlayerStatus playback, MediaPlayerController player, Object slot1, Object slot2, Object slot3,
            Object slot4, ArgCallback onControl, IconComposable content, Object layout, Object slot5, boolean flag, Composer composer, int changed,
            int defaults) {
        composer.flush();
        MsePlayerPanelKt.controlsPanel(playback, player, ComposeBridge.content0(content), composer.real, 0);
        composer.sync();
    }
}
