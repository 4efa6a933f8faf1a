/*
 * A click callback that carries a kind; only kind 2 is handled, opening link through the
 * UriHandler and returning Unit.
 */
package unnamed;

import androidx.compose.ui.platform.UriHandler;

/** Click handlers that open a link, by kind: 2 opens the link with the URI handler. */
public final class OpenLinkLambda implements Callback {
    public final UriHandler uriHandler;
    public final String link;
    public final int kind;

    public OpenLinkLambda(UriHandler uriHandler, String link, int kind) {
        this.uriHandler = uriHandler;
        this.link = link;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // Any other kind throws, naming it: kind 1 gives "OpenLinkLambda kind 1".
        if (kind != 2) {
            throw new IllegalStateException("OpenLinkLambda kind " + kind);
        }
        uriHandler.openUri(link);
        return kotlin.Unit.INSTANCE;
    }
}
