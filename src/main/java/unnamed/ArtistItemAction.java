/*
 * Captures the arguments of one ShowArtistListItem call so Compose can run it again when its scope
 * is invalidated; invoke ignores its own flags argument and reuses the captured ones.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

/** Restarts ComposeMediaUiKt.ShowArtistListItem with its arguments; kind tells which exit installed it (0-2). */
public final class ArtistItemAction implements BiCallback {
    private final ArtistInfo artist;
    private final boolean shouldShow;
    private final int changed;
    private final int defaults;
    private final int kind;

    public ArtistItemAction(ArtistInfo artist, boolean shouldShow, int changed, int defaults, int kind) {
        this.artist = artist;
        this.shouldShow = shouldShow;
        this.changed = changed;
        this.defaults = defaults;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        // changed | 1 sets the force bit, so the rerun composes even if its arguments look
        // unchanged; kind is not read here, so every exit reruns the same call.
        ComposeMediaUiKt.ShowArtistListItem(artist, shouldShow, Composer.of(composer), RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return kotlin.Unit.INSTANCE;
    }
}
