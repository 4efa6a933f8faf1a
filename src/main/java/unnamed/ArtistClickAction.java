/*
 * Handles only kind 29: the argument is cast to ArtistInfo, its id goes to the retry policy's
 * openProfile, and Unit is returned.
 */
package unnamed;

/** A tap on a followed artist (ComposeMediaUiKt.ShowArtistsList, kind 29): opens the artist's profile page. */
public final class ArtistClickAction implements Callback {
    private final int kind;
    private final RetryPolicy policy;

    public ArtistClickAction(int kind, RetryPolicy policy) {
        this.kind = kind;
        this.policy = policy;
    }

    @Override
    public Object invoke(Object artist) {
        // Any other kind fails at the first tap, not when the action is built.
        if (kind != 29) {
            throw new IllegalStateException("no artist action " + kind);
        }
        policy.openProfile(((ArtistInfo) artist).id);
        return kotlin.Unit.INSTANCE;
    }
}
