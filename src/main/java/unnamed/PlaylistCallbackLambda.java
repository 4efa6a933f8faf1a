/*
 * Builds one function object per header tap, told apart by kind. invoke sends the stored playlist
 * to the retry policy's profile call or share call and returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/** A playlist header's taps (TrackDetailsSection), by kind: 0 the owner's handle opens its profile, 1 shares the playlist's link. */
public final class PlaylistCallbackLambda implements Function0<Object> {
    private final RetryPolicy policy;
    private final PageRequest playlist;
    private final int kind;

    public PlaylistCallbackLambda(RetryPolicy policy, PageRequest playlist, int kind) {
        this.policy = policy;
        this.playlist = playlist;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                policy.openProfile(playlist.ownerHandle);
                break;
            case 1:
                policy.sharePlaylist(playlist);
                break;
            default:
                // Any kind other than 0 or 1 fails when tapped rather than doing nothing.
                throw new IllegalStateException("no playlist action " + kind);
        }
        return kotlin.Unit.INSTANCE;
    }
}
