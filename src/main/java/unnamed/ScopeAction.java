/*
 * Serves as a recompose scope's restart block: called with the raw composer, it wraps that
 * composer and reruns the library section its kind names, with the same view model. The flags
 * argument is never read; the changed bits saved at construction drive the restart.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Restarts one of the library sections with its view model: kinds 13-15 ComposeMediaUiKt.ShowAlbumGrid,
 * 16-18 ShowAlbumsList, 19-21 ShowArtistsList (one kind for each exit that installs it).
 */
public final class ScopeAction implements BiCallback {
    private final PlayerViewModel viewModel;
    private final int changed;
    private final int kind;

    public ScopeAction(PlayerViewModel viewModel, int changed, int kind) {
        this.viewModel = viewModel;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        Composer wrapper = Composer.of(composer);
        // Or-ing 1 sets bit 0, which Compose reads as a forced recomposition, before
        // updateChangedFlags adjusts the bits for the rerun.
        int restartFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        switch (kind) {
            case 13:
            case 14:
            case 15:
                ComposeMediaUiKt.ShowAlbumGrid(viewModel, wrapper, restartFlags);
                break;
            case 16:
            case 17:
            case 18:
                ComposeMediaUiKt.ShowAlbumsList(viewModel, wrapper, restartFlags);
                break;
            case 19:
            case 20:
            case 21:
                ComposeMediaUiKt.ShowArtistsList(viewModel, wrapper, restartFlags);
                break;
            default:
                // Any kind outside 13-21 has no section to restart, so it throws.
                throw new IllegalStateException("no restart block " + kind);
        }
        // The callback returns Object, so Unit is returned after the section runs.
        return kotlin.Unit.INSTANCE;
    }
}
