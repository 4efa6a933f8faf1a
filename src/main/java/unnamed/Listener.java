/*
 * Serves three roles, chosen by kind at construction: a player listener with empty hooks, a job's
 * completion handler, and the action run once a future settles. call accepts only kind 4; it runs
 * the Callback held in value and returns Unit. run accepts only kind 0; it reads the settled
 * future through Futures.getDone and hands the outcome to the LoadCallback held in value. Either
 * entry point throws IllegalStateException for any other kind, so a Listener must be made with the
 * kind that matches how it is registered. The no-argument form gets kind -1, which neither entry
 * point accepts, so that form serves only through its overridden hooks.
 */
package unnamed;

import android.media.AudioAttributes;

import androidx.media3.common.PlaybackException;

import java.util.List;

/**
 * Told of each change of a player's state; each method does nothing unless a listener overrides it.
 * Made with a kind and a value, it is also a job's completion handler (kind 4 runs the value, an
 * action, once the job ends). Made with a future too, it runs once the future settles: kind 0 hands its outcome to a
 * LoadCallback (guava's Futures.addCallback).
 */
public class Listener implements Callback, Runnable {
    public final int kind;
    public final Object value;
    /**
     * Null unless the three-argument constructor set it; run reads it, so kind 0 needs a future.
     */
    public final java.util.concurrent.Future<?> future;

    public Listener() {
        this(-1, null);
    }

    public Listener(int kind, Object value) {
        this(null, kind, value);
    }

    public Listener(java.util.concurrent.Future<?> future, int kind, Object value) {
        this.future = future;
        this.kind = kind;
        this.value = value;
    }

    @Override
    public void run() {
        if (kind != 0) {
            throw new IllegalStateException("Listener kind " + kind);
        }
        LoadCallback callback = (LoadCallback) value;
        Object result;
        try {
            // getDone does not wait, so run must be called only after future has settled, as it is
            // when run is registered as the future's listener.
            result = com.google.common.util.concurrent.Futures.getDone(future);
        } catch (java.util.concurrent.ExecutionException e) {
            // Unwraps the ExecutionException, so the callback sees the failure the future's task
            // raised rather than the wrapper.
            callback.onFailure(e.getCause());
            return;
        } catch (RuntimeException | Error e) {
            // A cancelled future ends up here too, because getDone throws CancellationException,
            // which is a RuntimeException; Errors are also passed to onFailure instead of being
            // thrown.
            callback.onFailure(e);
            return;
        }
        callback.onSuccess(result);
    }

    @Override
    public Object call(Object cause) {
        // cause is ignored, so the action runs whether the job ended normally, failed or was
        // cancelled.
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
