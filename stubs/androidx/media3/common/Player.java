// Stand-in for media3's Player (media3 is not served): the transport a session's controller drives, with
// the members the app's browsers call.
package androidx.media3.common;

public interface Player {
    int STATE_IDLE = 1;
    int STATE_BUFFERING = 2;
    int STATE_READY = 3;
    int STATE_ENDED = 4;

    boolean isPlaying();

    int getPlaybackState();

    void prepare();

    void play();

    void pause();

    void seekToNext();

    void seekToPrevious();

    /** Replaces what plays with mediaItem, which the player resolves from its id. */
    void setMediaItem(MediaItem mediaItem);
}
