// Stand-in for media3 session's MediaLibraryService (media3 is not served): a service that offers its media
// library session to browsers (a car, the watch's helper). The real service hands the session out through its
// binder; here a browser of the same process finds the running service by its component (MediaBrowser).
package androidx.media3.session;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public abstract class MediaLibraryService extends Service {
    /** The running services, by class name, and the connections waiting for one to start. */
    static final Map<String, MediaLibraryService> running = new ConcurrentHashMap<>();
    static final Map<String, List<Runnable>> waiting = new ConcurrentHashMap<>();

    /** The session a browser connects to. */
    public abstract MediaLibrarySession onGetSession();

    @Override
    public void onCreate() {
        super.onCreate();
        String name = getClass().getName();
        running.put(name, this);
        List<Runnable> connections = waiting.remove(name);
        if (connections != null) {
            for (Runnable connection : connections) connection.run();
        }
    }

    @Override
    public void onDestroy() {
        running.remove(getClass().getName(), this);
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Null here, so nothing outside the process can connect; media3 returns a binder for its
        // session actions.
        return null;
    }

    /** How a browser asks for the root or children (recent, offline, suggested); none of it is read here. */
    public static final class LibraryParams {
    }

    /** A session over a player with the library tree its callback answers browsers with. */
    public static final class MediaLibrarySession {
        final Player player;
        final Callback callback;

        MediaLibrarySession(Player player, Callback callback) {
            this.player = player;
            this.callback = callback;
        }

        public Player getPlayer() {
            return player;
        }

        /** Ends the session; here it holds no binder or player listener, so there is nothing to give back. */
        public void release() {
        }

        /** What a browser asks of the library; a request the callback does not answer fails as not supported. */
        public interface Callback {
            default ListenableFuture<LibraryResult<MediaItem>> onGetLibraryRoot(MediaLibrarySession session, LibraryParams params) {
                return Futures.immediateFuture(LibraryResult.ofError(SessionResult.RESULT_ERROR_NOT_SUPPORTED));
            }

            default ListenableFuture<LibraryResult<ImmutableList<MediaItem>>> onGetChildren(
                    MediaLibrarySession session, String parentId, int page, int pageSize, LibraryParams params) {
                return Futures.immediateFuture(LibraryResult.ofError(SessionResult.RESULT_ERROR_NOT_SUPPORTED));
            }

            default ListenableFuture<LibraryResult<ImmutableList<MediaItem>>> onGetSearchResult(
                    MediaLibrarySession session, String query, int page, int pageSize, LibraryParams params) {
                return Futures.immediateFuture(LibraryResult.ofError(SessionResult.RESULT_ERROR_NOT_SUPPORTED));
            }

            default ListenableFuture<SessionResult> onCustomCommand(MediaLibrarySession session, SessionCommand command, Bundle args) {
                return Futures.immediateFuture(new SessionResult(SessionResult.RESULT_ERROR_NOT_SUPPORTED));
            }
        }

        public static final class Builder {
            private final Player player;
            private final Callback callback;

            /**
             * The service is ignored here; media3 uses it as the session's context.
             */
            public Builder(MediaLibraryService service, Player player, Callback callback) {
                this.player = player;
                this.callback = callback;
            }

            public MediaLibrarySession build() {
                // Any number of sessions can be built here; media3 throws IllegalStateException
                // when a session with the same id already exists in the process.
                return new MediaLibrarySession(player, callback);
            }
        }
    }

    static void whenRunning(String name, Runnable connection) {
        waiting.computeIfAbsent(name, key -> new ArrayList<>()).add(connection);
    }
}
