/*
 * Re-runs ComposeMediaUiKt.ShowTrackDetails with the arguments captured at construction, the way
 * Compose calls a restart lambda when the scope must recompose.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

/** Restarts ComposeMediaUiKt.ShowTrackDetails with its arguments; kind tells which exit installed it (0-1). */
public final class TrackDetailsAction implements BiCallback {
    private final PlayerViewModel viewModel;
    private final MusicPlaybackController playback;
    private final TrackSource source;
    private final ResourceProvider onClick;
    private final int changed;
    private final int kind;

    public TrackDetailsAction(PlayerViewModel viewModel, MusicPlaybackController playback, TrackSource source, ResourceProvider onClick, int changed,
            int kind) {
        this.viewModel = viewModel;
        this.playback = playback;
        this.source = source;
        this.onClick = onClick;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        // The flags passed to invoke are not read; the saved changed flags are used instead, with
        // bit 0 set and run through updateChangedFlags, the runtime's adjustment for a restart.
        ComposeMediaUiKt.ShowTrackDetails(viewModel, playback, source, onClick, Composer.of(composer),
                RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
