// Stand-in for media3 session's MediaBrowser (media3 is not served): a controller that browses a media
// library session and drives its player. It connects to the session of a service of this process (see
// MediaLibraryService), starting the service and waiting for it when it does not run yet; each call is
// handed to the session's callback or player as the real session would hand it on.
package androidx.media3.session;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;

public final class MediaBrowser implements Player {
    private MediaLibraryService.MediaLibrarySession session;

    private MediaBrowser(MediaLibraryService.MediaLibrarySession session) {
        this.session = session;
    }

    public boolean isConnected() {
        return session != null;
    }

    public void release() {
        session = null;
    }

    public ListenableFuture<LibraryResult<MediaItem>> getLibraryRoot(MediaLibraryService.LibraryParams params) {
        if (session == null) return Futures.immediateFuture(LibraryResult.ofError(LibraryResult.RESULT_ERROR_SESSION_DISCONNECTED));
        return session.callback.onGetLibraryRoot(session, params);
    }

    public ListenableFuture<LibraryResult<ImmutableList<MediaItem>>> getChildren(String parentId, int page, int pageSize, MediaLibraryService.LibraryParams params) {
        if (session == null) return Futures.immediateFuture(LibraryResult.ofError(LibraryResult.RESULT_ERROR_SESSION_DISCONNECTED));
        // A bad argument gives a BAD_VALUE result here; media3's MediaBrowser throws
        // IllegalArgumentException for an empty parentId, a negative page or a pageSize below 1.
        if (parentId.isEmpty() || page < 0 || pageSize < 1) return Futures.immediateFuture(LibraryResult.ofError(LibraryResult.RESULT_ERROR_BAD_VALUE));
        return session.callback.onGetChildren(session, parentId, page, pageSize, params);
    }

    public ListenableFuture<LibraryResult<ImmutableList<MediaItem>>> getSearchResult(String query, int page, int pageSize, MediaLibraryService.LibraryParams params) {
        if (session == null) return Futures.immediateFuture(LibraryResult.ofError(LibraryResult.RESULT_ERROR_SESSION_DISCONNECTED));
        // Here too a bad argument gives a result, where media3 throws.
        if (query.isEmpty() || page < 0 || pageSize < 1) return Futures.immediateFuture(LibraryResult.ofError(LibraryResult.RESULT_ERROR_BAD_VALUE));
        return session.callback.onGetSearchResult(session, query, page, pageSize, params);
    }

    public ListenableFuture<SessionResult> sendCustomCommand(SessionCommand command, Bundle args) {
        if (session == null) return Futures.immediateFuture(new SessionResult(LibraryResult.RESULT_ERROR_SESSION_DISCONNECTED));
        return session.callback.onCustomCommand(session, command, args);
    }

    private Player player() {
        // When disconnected, media3's controller logs and ignores a transport call; this one
        // throws instead.
        if (session == null) throw new IllegalStateException("The browser is not connected to a session");
        return session.player;
    }

    @Override
    public boolean isPlaying() {
        return session != null && session.player.isPlaying();
    }

    @Override
    public int getPlaybackState() {
        return session == null ? STATE_IDLE : session.player.getPlaybackState();
    }

    @Override
    public void prepare() {
        player().prepare();
    }

    @Override
    public void play() {
        player().play();
    }

    @Override
    public void pause() {
        player().pause();
    }

    @Override
    public void seekToNext() {
        player().seekToNext();
    }

    @Override
    public void seekToPrevious() {
        player().seekToPrevious();
    }

    @Override
    public void setMediaItem(MediaItem mediaItem) {
        player().setMediaItem(mediaItem);
    }

    public static final class Builder {
        private final Context context;
        private final SessionToken token;

        public Builder(Context context, SessionToken token) {
            this.context = context;
            this.token = token;
        }

        /** Connects once the token's service runs (started here when it does not), on the thread that calls this. */
        public ListenableFuture<MediaBrowser> buildAsync() {
            SettableFuture<MediaBrowser> connected = SettableFuture.create();
            String name = token.componentName.getClassName();
            MediaLibraryService service = MediaLibraryService.running.get(name);
            if (service != null) {
                // When the service already runs, the future is done before buildAsync returns;
                // media3 completes it only later, once the connection is made.
                connected.set(new MediaBrowser(service.onGetSession()));
                return connected;
            }
            MediaLibraryService.whenRunning(name, () -> connected.set(new MediaBrowser(MediaLibraryService.running.get(name).onGetSession())));
            // The service is started, not bound: media3's browser binds to the session service, so
            // here the service keeps running after release until it is stopped.
            context.startService(new Intent().setComponent(token.componentName));
            return connected;
        }
    }
}
