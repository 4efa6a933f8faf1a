package unnamed;

import android.media.AudioAttributes;

import androidx.media3.common.PlaybackException;

import java.util.List;

/** Told of each change of a player's state; each method does nothing unless a listener overrides it. */
public interface Listener {
    default void onSeekForwardIncrementChanged(long incrementMs) {
    }

    default void onSeekBackIncrementChanged(long incrementMs) {
    }

    default void onMaxSeekToPreviousPositionChanged(long positionMs) {
    }

    default void onAudioAttributesChanged(AudioAttributes attributes) {
    }

    default void onVideoSizeChanged(VideoSize size) {
    }

    default void onDeviceInfoChanged(DeviceInfo info) {
    }

    default void onMediaMetadataChanged(NodeMetadataWrapper metadata) {
    }

    default void onPlaylistMetadataChanged(NodeMetadataWrapper metadata) {
    }

    default void onSurfaceSizeChanged(int width, int height) {
    }

    default void onVolumeChanged(float volume) {
    }

    default void onDeviceVolumeChanged(int volume, boolean muted) {
    }

    default void onCues(List cues) {
    }

    default void onCueGroup(Cues cues) {
    }

    default void onMetadata(Metadata metadata) {
    }

    default void onAvailableCommandsChanged(CommandSet commands) {
    }

    default void onPlayerErrorChanged(PlaybackException error) {
    }

    default void onPlayerError(PlaybackException error) {
    }

    default void onTrackSelectionParametersChanged(Params parameters) {
    }

    default void onTracksChanged(TrackGroups tracks) {
    }

    default void onLoadingChanged(boolean loading) {
    }

    default void onIsLoadingChanged(boolean loading) {
    }

    default void onPlayerStateChanged(int playbackState, boolean playWhenReady) {
    }

    default void onPlaybackStateChanged(int playbackState) {
    }

    default void onPlayWhenReadyChanged(int reason, boolean playWhenReady) {
    }

    default void onIsPlayingChanged(boolean playing) {
    }

    default void onPlaybackParametersChanged(Speed parameters) {
    }

    default void onRepeatModeChanged(int repeatMode) {
    }

    default void onShuffleModeEnabledChanged(boolean enabled) {
    }

    /** An event or action handed on to the listener once the job it waited for ends. */
    default void handle(Object event) {
    }
}
