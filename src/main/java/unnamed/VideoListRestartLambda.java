/*
 * Runs ComposeHelpers.showVideoList again with the cache, query, section state and choice callback
 * it captured. The composer comes from the first argument. The changed flags are the captured ones
 * with their lowest bit set, passed through ComposeHelpers.spreadBits.
 */
package unnamed;

/** Restarts ComposeHelpers.showVideoList. */
public final class VideoListRestartLambda implements BiCallback {
    public final Cache cache;
    public final String query;
    public final PlayerState sectionState;
    public final Callback onChoose;
    public final int changed;
    public final int kind;

    public VideoListRestartLambda(Cache cache, String query, PlayerState sectionState, Callback onChoose, int changed, int kind) {
        this.cache = cache;
        this.query = query;
        this.sectionState = sectionState;
        this.onChoose = onChoose;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        ComposeHelpers.showVideoList(cache, query, sectionState, onChoose, Composer.of(composer), ComposeHelpers.spreadBits(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
