package unnamed;

import android.media.AudioAttributes;

import androidx.media3.common.PlaybackException;

import java.util.List;

/**
 * Told of each change of a player's state; each method does nothing unless a listener overrides it.
 * Made with a kind and a value, it is also a job's completion handler (kind 4 runs the value, an
 * action, once the job ends).
 */
public class Listener implements Callback {
    public final int kind;
    public final Object value;

    public Listener() {
        this(-1, null);
    }

    public Listener(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public Object call(Object cause) {
        if (kind != 4) {
            throw new IllegalStateException("Listener kind " + kind);
        }
        ((Callback) value).invoke();
        return kotlin.Unit.INSTANCE;
    }

    public void onSeekForwardIncrementChanged(long incrementMs) {
    }

    public void onSeekBackIncrementChanged(long incrementMs) {
    }

    public void onMaxSeekToPreviousPositionChanged(long positionMs) {
    }

    public void onAudioAttributesChanged(AudioAttributes attributes) {
    }

    public void onVideoSizeChanged(VideoSize size) {
    }

    public void onDeviceInfoChanged(DeviceInfo info) {
    }

    public void onMediaMetadataChanged(NodeMetadataWrapper metadata) {
    }

    public void onPlaylistMetadataChanged(NodeMetadataWrapper metadata) {
    }

    public void onSurfaceSizeChanged(int width, int height) {
    }

    public void onVolumeChanged(float volume) {
    }

    public void onDeviceVolumeChanged(int volume, boolean muted) {
    }

    public void onCues(List cues) {
    }

    public void onCueGroup(Cues cues) {
    }

    public void onMetadata(Metadata metadata) {
    }

    public void onAvailableCommandsChanged(CommandSet commands) {
    }

    public void onPlayerErrorChanged(PlaybackException error) {
    }

    public void onPlayerError(PlaybackException error) {
    }

    public void onTrackSelectionParametersChanged(Params parameters) {
    }

    public void onTracksChanged(TrackGroups tracks) {
    }

    public void onLoadingChanged(boolean loading) {
    }

    public void onIsLoadingChanged(boolean loading) {
    }

    public void onPlayerStateChanged(int playbackState, boolean playWhenReady) {
    }

    public void onPlaybackStateChanged(int playbackState) {
    }

    public void onPlayWhenReadyChanged(int reason, boolean playWhenReady) {
    }

    public void onIsPlayingChanged(boolean playing) {
    }

    public void onPlaybackParametersChanged(Speed parameters) {
    }

    public void onRepeatModeChanged(int repeatMode) {
    }

    public void onShuffleModeEnabledChanged(boolean enabled) {
    }

    /** An event or action handed on to the listener once the job it waited for ends. */
    public void handle(Object event) {
    }
}
