// Stand-in for the support library's IMediaSession (not served): the media session's own binder,
// which tells the playback state fuller than the platform's controller.
package unnamed;

import android.os.RemoteException;

public interface SessionExtraBinder {
    PlaybackStateInfo getPlaybackState() throws RemoteException;
}
