package unnamed;

/** The player's controls as the Java composables call them. */
public final class ControlsKt {
    private ControlsKt() {
    }

    /**
     * The panel of transport controls under its content (the title bar): ControlsPanel(playback, player, four
     * slots no caller fills, onControl, content, layout, a slot no caller fills, a flag, composer, changed,
     * defaults). onControl is what a pick in the panel plays; the panel itself offers none.
     */
    public static void ControlsPanel(PlayerStatus playback, MediaPlayerController player, Object slot1, Object slot2, Object slot3,
            Object slot4, x32 onControl, IconComposable content, Object layout, Object slot5, boolean flag, Composer composer, int changed,
            int defaults) {
        composer.flush();
        MsePlayerPanelKt.controlsPanel(playback, player, ComposeBridge.content0(content), composer.real, 0);
        composer.sync();
    }
}
