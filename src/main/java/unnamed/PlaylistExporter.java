/*
 * Coroutine block with two jobs, chosen by kind. Kind 0 records a download task's outcome: an
 * UPDATE on the downloadTask table with the status name, optional error message and code,
 * exportedAt and appName, then a notice to query listeners. Kind 1 streams playlists as JSON to an
 * output target: a header with format, version, exportedAt and app, then one object per playlist
 * listing its items, each enriched with title and artist when the song is known. Each kind stores
 * different things in the same fields; create copies them into a new instance for the given
 * continuation, and invoke runs that instance at once.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

public final class PlaylistExporter extends SuspendBlock implements CoroutineScopeFunction<Object, Object, Object> {
    public final String appName;
    public final Object details;
    public final long exportedAt;
    public final int kind;
    public final Object owner;
    public final Object playlists;

    /**
     * Kind 0 constructor: owner holds the cache storage, playlists the CacheStatus, details the
     * ErrorHandler, and exportedAt and appName the timestamp and row key values.
     */
    public PlaylistExporter(CacheStorage cacheStorage, CacheStatus cacheStatus, ErrorHandler errorHandler, long j, String str, Continuation continuation) {
        super(2, continuation);
        this.kind = 0;
        this.owner = cacheStorage;
        this.playlists = cacheStatus;
        this.details = errorHandler;
        this.exportedAt = j;
        this.appName = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        UnitValue unit = UnitValue.INSTANCE;
        CoroutineScope coroutineScope2 = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        switch (i) {
            case 0:
                ((PlaylistExporter) create(continuation, coroutineScope2)).invokeSuspend(unit);
                return unit;
            default:
                ((PlaylistExporter) create(continuation, coroutineScope2)).invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        switch (this.kind) {
            case 0:
                return new PlaylistExporter((CacheStorage) this.owner, (CacheStatus) this.playlists, (ErrorHandler) this.details, this.exportedAt, this.appName, continuation);
            default:
                return new PlaylistExporter((OutputTarget) this.owner, this.exportedAt, this.appName, (List) this.playlists, (List) this.details, continuation);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            UnitValue unit = UnitValue.INSTANCE;
            String absent = null;
            Throwable failure = null;
            switch (this.kind) {
                case 0:
                    // If the coroutine resumed with a failure, that failure is rethrown here.
                    Results.throwOnFailure(obj);
                    DownloadQueries queries = ((CacheStorage) this.owner).queries;
                    String name = ((CacheStatus) this.playlists).name();
                    ErrorHandler errorHandler = (ErrorHandler) this.details;
                    // A null error handler leaves both the error message and the error code null.
                    String str = errorHandler != null ? errorHandler.message : null;
                    String str2 = errorHandler != null ? errorHandler.code : absent;
                    // The getClass calls work as null checks and throw NullPointerException before
                    // the statement runs.
                    queries.getClass();
                    name.getClass();
                    String str3 = this.appName;
                    str3.getClass();
                    ((PlaylistDatabase) queries.driver).execute(899273789, "UPDATE downloadTask SET state = ?, error_message = ?, error_code = ?, updated_at = ? WHERE id = ?", new UpdateTaskBinder(this.exportedAt, name, str, str2, str3));
                    // Listeners are notified under the same identifier as the UPDATE statement.
                    queries.notifyQueries(899273789, new QueryListener(23));
                    return unit;
                default:
                    Results.throwOnFailure(obj);
                    // The sink is opened before any JSON is written and is closed on both the
                    // success path and the failure path.
                    OutputSink sink = IoUtils.openOutput((OutputTarget) this.owner);
                    long j = this.exportedAt;
                    String str4 = this.appName;
                    Iterable iterable = (List) this.playlists;
                    List list = (List) this.details;
                    write: {
                        try {
                            JsonBuilder json = new JsonBuilder(new SinkAdapter(10, sink));
                            ObjectFunction flusher = json.flusher;
                            json.beginObject();
                            json.name("format");
                            json.value("eltavan.playlists");
                            json.name("version");
                            json.value(1L);
                            json.name("exportedAt");
                            json.value(j);
                            json.name("app");
                            json.value(str4);
                            json.name("playlists");
                            json.beginArray();
                            // The playlists and details lists run in parallel: the i-th detail
                            // pair belongs to the i-th playlist, so a shorter details list makes
                            // get throw.
                            Iterator iterator = iterable.iterator();
                            int i1 = 0;
                            while (iterator.hasNext()) {
                                Object next = iterator.next();
                                int i2 = i1 + 1;
                                // Guards against the index wrapping negative once there are more
                                // than Integer.MAX_VALUE playlists.
                                if (i1 < 0) {
                                    ListUtils.throwIndexOverflow();
                                    throw null;
                                }
                                ListCategory listCategory = (ListCategory) next;
                                PlaylistDetails songRef = (PlaylistDetails) list.get(i1);
                                List items = (List) songRef.first;
                                // The songs map is keyed by entry code; an entry with no song
                                // writes only its code and addedAt.
                                Map songs = (Map) songRef.second;
                                json.beginObject();
                                json.name("name");
                                json.value(listCategory.name);
                                json.name("createdAt");
                                json.value(listCategory.createdAt);
                                json.name("items");
                                json.beginArray();
                                for (TrackEntry entry : (List<TrackEntry>) items) {
                                    SongItem songItem = (SongItem) songs.get(entry.code);
                                    json.beginObject();
                                    json.name("code");
                                    json.value(entry.code);
                                    json.name("addedAt");
                                    json.value(entry.addedAt);
                                    if (songItem != null) {
                                        json.name("title");
                                        json.value(songItem.title);
                                        String artist = songItem.artist;
                                        // The artist is left out when it is null, while the title
                                        // is written whenever the song is found.
                                        if (artist != null) {
                                            json.name("artist");
                                            json.value(artist);
                                        }
                                    }
                                    json.endObject();
                                }
                                json.endArray();
                                json.endObject();
                                // The flusher runs after each playlist and once more after the
                                // closing brace.
                                flusher.apply(json);
                                i1 = i2;
                            }
                            json.endArray();
                            json.endObject();
                            flusher.apply(json);
                        } catch (Throwable e1) {
                            failure = e1;
                            try {
                                sink.close();
                            } catch (Throwable e2) {
                                Throwables.addSuppressed(failure, e2);
                            }
                            break write;
                        }
                        // On the normal path, an error from close becomes the failure that is
                        // thrown.
                        try {
                            sink.close();
                        } catch (Throwable e1) {
                            failure = e1;
                        }
                    }
                    if (failure != null) {
                        throw failure;
                    }
                    return unit;
            }
        } catch (Throwable thrown) {
            // sneakyThrow passes any Throwable on unchanged, checked ones included, without
            // wrapping it.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Kind 1 constructor: owner is the output target, playlists the ListCategory list, and details
     * the parallel list of item and song pairs.
     */
    public PlaylistExporter(OutputTarget outputTarget, long j, String str, List list, List list2, Continuation continuation) {
        super(2, continuation);
        this.kind = 1;
        this.owner = outputTarget;
        this.exportedAt = j;
        this.appName = str;
        this.playlists = list;
        this.details = list2;
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
