/*
 * Keeps a player's current values, each starting at its default, in mutable public fields. Whoever
 * changes the player writes a field first and then tells the listeners, who read the field back.
 */
package unnamed;

import android.media.AudioAttributes;

import androidx.media3.common.PlaybackException;

import java.util.Collections;

/**
 * The state a player tells its listeners about. Listeners read the fields when they are told, so they get the
 * values current at that moment. Playback states: 1 idle, 2 buffering, 3 ready, 4 ended.
 */
public final class ListenerState {
    public static final int STATE_IDLE = 1;
    public static final int STATE_BUFFERING = 2;
    public static final int STATE_READY = 3;
    public static final int STATE_ENDED = 4;

    /**
     * Seek steps in milliseconds: 15_000 is 15 s forward, and 5_000 below is 5 s back.
     */
    public long seekForwardIncrement = 15_000L;
    public long seekBackIncrement = 5_000L;
    /**
     * 3 s, also in milliseconds.
     */
    public long maxSeekToPreviousPosition = 3_000L;
    public AudioAttributes audioAttributes = new AudioAttributes.Builder()
            .setUsage(AudioAttributes.USAGE_MEDIA)
            .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
            .build();
    public VideoSize videoSize = new VideoSize(0, 0);
    public DeviceInfo deviceInfo = new DeviceInfo(DeviceInfo.PLAYBACK_TYPE_LOCAL, 0, 0);
    public NodeMetadataWrapper mediaMetadata = NodeMetadataWrapper.EMPTY;
    public NodeMetadataWrapper playlistMetadata = NodeMetadataWrapper.EMPTY;
    public KeyMapping surfaceSize = new KeyMapping(0, 0);
    /**
     * 1f is full volume.
     */
    public float volume = 1f;
    public int deviceVolume;
    public boolean isDeviceMuted;
    public Cues cueGroup = Cues.EMPTY;
    public Metadata metadata = new Metadata(Collections.emptyList(), 0L);
    public CommandSet availableCommands = new CommandSetBuilder().build();
    /**
     * Null while there is no error.
     */
    public PlaybackException playerError;
    public Params trackSelectionParameters = Params.DEFAULT;
    public TrackGroups tracks = TrackGroups.EMPTY;
    public boolean isLoading;
    public boolean playWhenReady;
    public int playWhenReadyChangeReason;
    /**
     * A new player starts idle (1) and not set to play.
     */
    public int playbackState = STATE_IDLE;
    public Speed playbackParameters = Speed.DEFAULT;
    public int repeatMode;
    public boolean shuffleModeEnabled;
}
