/*
 * Emits the update prompt's body by passing the captured offer, flags, mode and URI handler to
 * DialogContents.UpdateOfferContent.
 */
package unnamed;

import androidx.compose.ui.platform.UriHandler;

/**
 * The content of the update prompt (ComposeHelpers.showSelectionOption): the offered release and
 * how far its update has come (DialogContents.UpdateOfferContent). linkAction opens the release's
 * page, which the prompt's buttons offer.
 */
public final class TrackContentLambda implements BiCallback {
    public final UpdateOffer info;
    public final boolean enable;
    public final TrackMode mode;
    public final Callback linkAction;
    public final boolean showDetails;
    public final UriHandler uriHandler;

    public TrackContentLambda(UpdateOffer info, boolean enable, TrackMode mode, Callback linkAction, boolean showDetails, UriHandler uriHandler) {
        this.info = info;
        this.enable = enable;
        this.mode = mode;
        this.linkAction = linkAction;
        this.showDetails = showDetails;
        this.uriHandler = uriHandler;
    }

    @Override
    public Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = Composer.of(composerArg);
        int flags = (Integer) flagsArg;
        // Draws the content only when the composer's S accepts bit 0 of the flags and whether the
        // low two bits differ from 2; otherwise it calls V and emits nothing.
        if (composer.S(flags & 1, (flags & 3) != 2)) {
            DialogContents.UpdateOfferContent(info, enable, mode, showDetails, uriHandler, composer.real, 0);
            composer.sync();
        } else {
            composer.V();
        }
        return kotlin.Unit.INSTANCE;
    }
}
