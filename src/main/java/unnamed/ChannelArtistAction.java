/*
 * A restart callback for Compose. When invoked, it calls ShowChannelArtist again with the saved
 * view model and item and the saved changed flags. It ignores both of its arguments apart from
 * taking the composer.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

/** Restarts ComposeMediaUiKt.ShowChannelArtist with its arguments; kind tells which exit installed it (0-3). */
public final class ChannelArtistAction implements BiCallback {
    private final PlayerViewModel viewModel;
    private final Item item;
    private final int changed;
    private final int kind;

    public ChannelArtistAction(PlayerViewModel viewModel, Item item, int changed, int kind) {
        this.viewModel = viewModel;
        this.item = item;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        // Setting the low bit (changed | 1) before updateChangedFlags is Compose's usual way to
        // make a restarted call run its body rather than skip.
        ComposeMediaUiKt.ShowChannelArtist(viewModel, item, Composer.of(composer), RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
