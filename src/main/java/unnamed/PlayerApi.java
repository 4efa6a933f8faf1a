/*
 * Declares the player's control surface: queue edits by index, transport commands (play, pause,
 * stop, seek, speed, volume, repeat, shuffle), session messaging, and getters for position,
 * buffering, tracks, metadata and errors. No behavior is defined here, so what each call does
 * depends on the implementing class.
 */
package unnamed;

import android.os.Bundle;
import android.view.SurfaceHolder;

import androidx.media3.common.PlaybackException;

import java.util.List;

public interface PlayerApi {
    /**
     * The queue methods take int positions, and their List parameters are raw, so element types
     * are not checked at compile time.
     */
    void addItems(int i, List list);

    void advanceQueue();

    void applyOptions(Options options);

    void buffer();

    void clearCache();

    void clearQueue();

    void flushQueue();

    void insertItems(int i, long j, List list);

    void insertNode(int i, MediaNode mediaNode);

    void moveItem(int i, int i2);

    void mute();

    void pause();

    void pauseNow();

    void playNext();

    void prepareNext();

    void release();

    void removeItem(int i);

    void removeNode(MediaNode mediaNode);

    void removeRange(int i, int i2);

    void replaceItems(int i, int i2, List list);

    void resetPlayer();

    void resume();

    void seekTo(long j);

    void seekWindow(long j, int i);

    /**
     * sendCustom is the only command that returns a value: an Output built from a Companion and a
     * Bundle.
     */
    Output sendCustom(Companion companion, Bundle bundle);

    void setAudioSession(int i);

    void setFlag(int i, boolean z);

    void setItems(List list);

    void setMediaItem(MediaEntry mediaEntry, boolean z);

    void setMetadataNode(NodeMetadataWrapper nodeMetadataWrapper);

    void setNode(MediaNode mediaNode);

    void setNodeAt(MediaNode mediaNode, long j);

    void setOptions(Options options);

    void setParams(Params params);

    void setPlayWhenReady(boolean z);

    void setPlaybackSpeed(float f);

    void setRange(int i, int i2);

    void setRepeat(int i);

    void setRepeatSome(int i);

    void setShuffle(int i);

    void setSpeed(Speed speed);

    void setSurfaceHolder(SurfaceHolder surfaceHolder);

    void setTracks(List list);

    void setTriple(int i, int i2, int i3);

    void setVolume(float f);

    void stop();

    void stopNow();

    void stopPlayback();

    void unmute();

    QueueState getQueueState();

    Cues getCues();

    Speed getSpeed();

    PlaybackTimeline getTimeline();

    float getVolumeLevel();

    int getAudioSessionId();

    int getBufferingState();

    int getCount();

    int getCurrentIndex();

    int getPlaybackState();

    int getRepeatMode();

    int getSize();

    int getSubtitleCount();

    int getWindowCount();

    long getBufferedMs();

    long getContentPosition();

    long getCurrentMs();

    long getDownloadedMs();

    long getDuration();

    long getLiveOffset();

    long getPositionUs();

    long getRepeatCount();

    long getSeekPosition();

    long getTotalBytes();

    long getTotalMs();

    void setShuffleEnabled(boolean z);

    Bundle getExtras();

    ErrorState getErrorState();

    MediaEntry getCurrentItem();

    MetadataInfo getMetadataInfo();

    NodeMetadataWrapper getMetadataNode();

    NodeMetadataWrapper getMetadataWrapper();

    Params getParams();

    /**
     * This getter exposes androidx.media3's PlaybackException directly, which ties the interface
     * to that library.
     */
    PlaybackException getPlaybackError();

    PlaybackSettings getPlaybackSettings();

    TrackGroups getTrackGroups();

    VideoInfo getVideoInfo();

    boolean hasNext();

    boolean hasVideo();

    boolean isLoading();

    boolean isMuted();

    boolean isPlaying();

    boolean isReady();

    boolean isSeeking();

    void setRepeatMode(int i);

    void setMuted(boolean z);

    void refreshAll();

    /** The backend client (an ApiRequests) the player's init request is sent through. */
    Object getClient();

    /** Whether the controller is connected to its session, and the commands the session offers it. */
    boolean isConnected();

    CommandSet getAvailableSessionCommands();
}
