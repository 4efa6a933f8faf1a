/*
 * Delivers one player-listener notification per call. The int kind fixed at construction picks
 * which Listener callback fires, and the argument is read from the shared ListenerState when
 * accept runs. One adapter can therefore be applied to many listeners in turn, and each sees the
 * same current state. Kinds 0 to 24 map to distinct callbacks, and every other value falls through
 * to the seek-back increment callback.
 */
package unnamed;

import androidx.media3.common.PlaybackException;
import java.util.function.Consumer;

public final class ConsumerAdapter implements Consumer<Object> {
    /**
     * State object read on each accept call rather than copied at construction, so changes made to
     * its fields before a later delivery are what that delivery sees.
     */
    public final ListenerState source;
    /**
     * Selects the callback in accept; any value outside 0 to 24, negatives included, takes the
     * default branch.
     */
    public final int kind;

    public ConsumerAdapter(ListenerState listenerState, int kind) {
        this.kind = kind;
        this.source = listenerState;
    }

    @Override
    public final void accept(Object value) {
        // Every branch casts the argument to Listener, so passing any other type fails with
        // ClassCastException before a callback runs.
        switch (this.kind) {
            case 0:
                ((Listener) value).onSeekForwardIncrementChanged(this.source.seekForwardIncrement);
                return;
            case 1:
                ((Listener) value).onMaxSeekToPreviousPositionChanged(this.source.maxSeekToPreviousPosition);
                return;
            case 2:
                ((Listener) value).onAudioAttributesChanged(this.source.audioAttributes);
                return;
            case 3:
                ((Listener) value).onVideoSizeChanged(this.source.videoSize);
                return;
            case 4:
                ((Listener) value).onDeviceInfoChanged(this.source.deviceInfo);
                return;
            case 5:
                ((Listener) value).onMediaMetadataChanged(this.source.mediaMetadata);
                return;
            case 6:
                // The surface size is held as a pair whose first and second components become the
                // callback's two arguments.
                KeyMapping keyMapping = this.source.surfaceSize;
                Listener listener = (Listener) value;
                listener.onSurfaceSizeChanged(keyMapping.first, keyMapping.second);
                return;
            case 7:
                ((Listener) value).onVolumeChanged(this.source.volume);
                return;
            case 8:
                ((Listener) value).onDeviceVolumeChanged(this.source.deviceVolume, this.source.isDeviceMuted);
                return;
            // Cue delivery fires the list-of-cues callback and then the cue-group callback, both
            // from the same cue group.
            case 9:
                ((Listener) value).onCues(this.source.cueGroup.cues);
                Listener listener2 = (Listener) value;
                listener2.onCueGroup(this.source.cueGroup);
                return;
            case 10:
                ((Listener) value).onMetadata(this.source.metadata);
                return;
            case 11:
                ((Listener) value).onAvailableCommandsChanged(this.source.availableCommands);
                return;
            case 12:
                ((Listener) value).onPlayerErrorChanged(this.source.playerError);
                return;
            case 13:
                // Unlike kind 12, which reports through the changed callback, this kind passes the
                // error itself to onPlayerError.
                PlaybackException playbackException = this.source.playerError;
                String description = PlatformInfo.description;
                ((Listener) value).onPlayerError(playbackException);
                return;
            case 14:
                ((Listener) value).onTrackSelectionParametersChanged(this.source.trackSelectionParameters);
                return;
            case 15:
                ((Listener) value).onPlaylistMetadataChanged(this.source.playlistMetadata);
                return;
            case 16:
                ((Listener) value).onTracksChanged(this.source.tracks);
                return;
            // Fires the older and the newer loading callbacks back to back with the same flag.
            case 17:
                ((Listener) value).onLoadingChanged(this.source.isLoading);
                ((Listener) value).onIsLoadingChanged(this.source.isLoading);
                return;
            case 18:
                boolean playWhenReady = this.source.playWhenReady;
                ((Listener) value).onPlayerStateChanged(this.source.playbackState, playWhenReady);
                return;
            case 19:
                ((Listener) value).onPlaybackStateChanged(this.source.playbackState);
                return;
            case 20:
                // In this call the change reason is the first argument and the flag the second.
                boolean playWhenReady2 = this.source.playWhenReady;
                ((Listener) value).onPlayWhenReadyChanged(this.source.playWhenReadyChangeReason, playWhenReady2);
                return;
            // The playing flag is not a stored field; it is derived from the whole state by
            // PlayerStates.isPlaying.
            case 21:
                ((Listener) value).onIsPlayingChanged(PlayerStates.isPlaying(this.source));
                return;
            case 22:
                ((Listener) value).onPlaybackParametersChanged(this.source.playbackParameters);
                return;
            case 23:
                ((Listener) value).onRepeatModeChanged(this.source.repeatMode);
                return;
            case 24:
                ((Listener) value).onShuffleModeEnabledChanged(this.source.shuffleModeEnabled);
                return;
            default:
                ((Listener) value).onSeekBackIncrementChanged(this.source.seekBackIncrement);
                return;
        }
    }
}
