// Stand-in for the support library's PlaybackStateCompat (not served): a media session's playback
// state, over the platform's PlaybackState.
package unnamed;

import android.media.session.PlaybackState;

public final class PlaybackStateInfo {
    public final PlaybackState state;

    private PlaybackStateInfo(PlaybackState state) {
        this.state = state;
    }

    public static PlaybackStateInfo fromPlaybackState(PlaybackState state) {
        return state == null ? null : new PlaybackStateInfo(state);
    }
}
