/*
 * Serves as the coroutine body for five suspend tasks, selected by kind, each reading its operands
 * from first, second and the long value. Kind 0 reads a MediaStore audio playlist's members in
 * play order, matches each row to a known MediaRow by document id or by size and duration, and
 * returns a ScanResult. Kind 1 starts an image download on a memory-cache miss. Kind 2 runs a
 * model transaction for a non-empty list. Kind 3 reads through a reader opened on first use, and
 * every other kind decodes an image. invoke copies the task through create and then runs
 * invokeSuspend on the copy.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.DocumentsContract;
import android.provider.MediaStore;

import io.eltavan.android.EltaVanApplication;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import okio.Buffer;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;

public final class PlaylistLoader extends SuspendBlock implements Function2<Object, Object, Object> {
    public final int kind;
    public final Object first;
    public final Object second;
    /**
     * value is the playlist id for kind 0, packs width in its high 32 bits and height in its low
     * 32 bits for kinds 1 and 4, goes to ModelTransform for kind 2, and is the long handed to read
     * for kind 3.
     */
    public final long value;

    public PlaylistLoader(int kind, long value, Continuation continuation, Object first, Object second) {
        super(2, continuation);
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.value = value;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope scope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        switch (this.kind) {
            case 0:
                // Each call builds a fresh copy bound to the new continuation and runs it once;
                // kinds 1 and 2 return Unit themselves, and the other kinds return whatever
                // invokeSuspend returns.
                return ((PlaylistLoader) create(continuation, scope)).invokeSuspend(Unit.INSTANCE);
            case 1:
                ((PlaylistLoader) create(continuation, scope)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 2:
                ((PlaylistLoader) create(continuation, scope)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 3:
                return ((PlaylistLoader) create(continuation, scope)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((PlaylistLoader) create(continuation, scope)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        // create rebuilds the same kind with the same operands; kinds 1 and 4 go through the
        // second constructor, which takes its arguments in a different order.
        switch (this.kind) {
            case 0:
                return new PlaylistLoader(0, this.value, continuation, (List) this.first, (ArtworkStore) this.second);
            case 1:
                return new PlaylistLoader((String) this.first, this.value, (ImageLoader) this.second, continuation, 1);
            case 2:
                return new PlaylistLoader(2, this.value, continuation, (ArrayList) this.first, (Cache) this.second);
            case 3:
                return new PlaylistLoader(3, this.value, continuation, (SyncTask) this.first, (Buffer) this.second);
            default:
                return new PlaylistLoader((byte[]) this.first, this.value, (ScaleMode) this.second, continuation, 4);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // count is the number of cursor rows for kind 0; in the default case it stays 0, so the
        // decode flag there depends only on the scale mode.
        int count = 0;
        switch (this.kind) {
            case 0:
                Context context = (EltaVanApplication) ((ArtworkStore) this.second).application;
                ResultChecks.throwOnFailure(obj);
                // First index maps a lower-cased document id to a MediaRow; putIfAbsent keeps the
                // earliest row when ids repeat, and rows whose uri is not a document uri are left
                // out.
                HashMap hashMap = new HashMap();
                List list = (List) this.first;
                for (MediaRow songItem : (List<MediaRow>) list) {
                    Uri parse = Uri.parse(songItem.uri);
                    String documentId = DocumentsContract.isDocumentUri(context, parse) ? DocumentsContract.getDocumentId(parse) : null;
                    if (documentId != null) {
                        hashMap.putIfAbsent(documentId.toLowerCase(Locale.ROOT), songItem);
                    }
                }
                // Second index maps a size to every row of that size, in list order, and is used
                // only when no document id matches.
                LinkedHashMap linkedHashMap2 = new LinkedHashMap();
                for (MediaRow songItem2 : (List<MediaRow>) list) {
                    long j = songItem2.size;
                    Long l = new Long(j);
                    Object obj2 = linkedHashMap2.get(l);
                    if (obj2 == null) {
                        obj2 = new ArrayList();
                        linkedHashMap2.put(l, obj2);
                    }
                    ((List) obj2).add(songItem2);
                }
                ArrayList arrayList = new ArrayList();
                List projection = ListBuilders.create();
                projection.add("_data");
                projection.add("_size");
                projection.add("duration");
                // These three columns are requested only on API 29 and later; on older releases
                // getColumnIndex returns -1 for them, and the composed id is skipped.
                if (Build.VERSION.SDK_INT >= 29) {
                    projection.add("volume_name");
                    projection.add("relative_path");
                    projection.add("_display_name");
                }
                List columns = ListBuilders.build(projection);
                // Queries the members of playlist value on the external volume, ordered by
                // play_order so the result follows the playlist's order.
                Cursor query = context.getContentResolver().query(MediaStore.Audio.Playlists.Members.getContentUri("external", this.value), (String[]) columns.toArray(new String[0]), null, null, "play_order");
                if (query != null) {
                    try {
                        // These three columns are required, and getColumnIndexOrThrow fails if any
                        // of them is missing.
                        int dataIndex = query.getColumnIndexOrThrow("_data");
                        int sizeIndex = query.getColumnIndexOrThrow("_size");
                        int durationIndex = query.getColumnIndexOrThrow("duration");
                        int columnIndex = query.getColumnIndex("volume_name");
                        int columnIndex2 = query.getColumnIndex("relative_path");
                        int columnIndex3 = query.getColumnIndex("_display_name");
                        while (query.moveToNext()) {
                            // count includes every row, whether it is matched or not.
                            count++;
                            // document id built from volume, relative path and file name
                            String str = null;
                            if (columnIndex >= 0 && columnIndex2 >= 0 && columnIndex3 >= 0) {
                                String string = query.getString(columnIndex);
                                String string2 = query.getString(columnIndex2);
                                String string3 = query.getString(columnIndex3);
                                if (string != null && string.length() != 0 && string2 != null && string3 != null && string3.length() != 0) {
                                    // Example: volume external_primary, path Music/ and name a.mp3
                                    // give primary:Music/a.mp3; any other volume is upper-cased,
                                    // so sdcard gives SDCARD:Music/a.mp3.
                                    String volume = string.equals("external_primary") ? "primary" : string.toUpperCase(Locale.ROOT);
                                    str = volume + ":" + string2 + string3;
                                }
                            }
                            String data = query.getString(dataIndex);
                            // The candidate ids are tried in order, the composed id first and then
                            // the one derived from the _data path, with nulls skipped; the first
                            // whose lower-cased form is in the index wins.
                            Iterator iterator2 = Lists.listOfNotNull(new String[]{str, data != null ? FileUtils.toDocumentId(data) : null}).iterator();
                            MediaRow songItem3 = null;
                            while (iterator2.hasNext()) {
                                songItem3 = (MediaRow) hashMap.get(((String) iterator2.next()).toLowerCase(Locale.ROOT));
                                if (songItem3 != null) {
                                    break;
                                }
                            }
                            long j2 = query.getLong(sizeIndex);
                            long j3 = query.getLong(durationIndex);
                            if (songItem3 == null) {
                                // fall back to a song of the same size and a duration within two seconds
                                List candidates = (List) linkedHashMap2.get(new Long(j2));
                                if (candidates != null) {
                                    Object match = null;
                                    Iterator iterator3 = candidates.iterator();
                                    while (iterator3.hasNext()) {
                                        Object next = iterator3.next();
                                        Long duration = ((MediaRow) next).durationMs;
                                        // Durations must be within 2000 ms either way, so a row of
                                        // 180000 ms accepts a song of 178000 to 182000 ms; songs
                                        // with a null duration are skipped, and the first one that
                                        // fits in list order is used.
                                        if (duration != null && Math.abs(duration.longValue() - j3) <= 2000L) {
                                            match = next;
                                            break;
                                        }
                                    }
                                    songItem3 = (MediaRow) match;
                                }
                            }
                            if (songItem3 != null) {
                                // A row that matches no song adds nothing to the result.
                                arrayList.add(QueueItems.fromSong(songItem3));
                            }
                        }
                    } catch (Throwable th) {
                        // On any error the cursor is closed through closeFinally together with
                        // that error, and the error is rethrown; on success the cursor is closed
                        // just below.
                        try {
                            throw th;
                        } finally {
                            FileUtils.closeFinally(query, th);
                        }
                    }
                    query.close();
                }
                return new ScanResult(count, CollectionUtils.toList(CollectionUtils.toSet(arrayList)));
            case 1:
                ResultChecks.throwOnFailure(obj);
                String str2 = (String) this.first;
                if (str2 != null) {
                    // Unpacking example: value (640L << 32) | 480 gives width 640 and height 480.
                    // A null url or a width or height that is not positive does nothing.
                    int width = (int) (this.value >> 32);
                    if (width > 0) {
                        int height = (int) (this.value & 4294967295L);
                        if (height > 0) {
                            ImageLoader imageLoader = (ImageLoader) this.second;
                            LoadRequest loadRequest = RequestFactory.create(str2, width, height);
                            // The download runs on the loader's own scope and only on a
                            // memory-cache miss, so this call returns without waiting for it.
                            if (imageLoader.memoryCache.get(Keys.of(loadRequest)) == null) {
                                CoroutineLauncher.launch(imageLoader.scope, null, new DownloadCoroutine2(imageLoader, loadRequest, null, 17), 3);
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            case 2:
                ResultChecks.throwOnFailure(obj);
                ArrayList arrayList2 = (ArrayList) this.first;
                // An empty list skips the transaction entirely.
                if (!arrayList2.isEmpty()) {
                    Cache cache = (Cache) this.second;
                    cache.transaction(new ModelTransform(cache, arrayList2, this.value, 0));
                }
                return Unit.INSTANCE;
            case 3:
                ResultChecks.throwOnFailure(obj);
                SyncTask syncTask = (SyncTask) this.first;
                BoxReader boxReader = syncTask.reader;
                // The reader is opened on first use and stored on the SyncTask, so later reads for
                // that task reuse it.
                if (boxReader == null) {
                    boxReader = PageRepository.openReader(syncTask.source.open(syncTask.path));
                    syncTask.reader = boxReader;
                }
                return new Long(boxReader.read((Buffer) this.second, this.value));
            default:
                ResultChecks.throwOnFailure(obj);
                // Decodes to the packed width and height; the last flag is true for ScaleMode.Fit
                // and false otherwise, since count is still 0 here.
                return ImageDecoder.decode((byte[]) this.first, (int) (this.value >> 32), (int) (this.value & 4294967295L), ((ScaleMode) this.second) == ScaleMode.Fit ? true : count != 0);
        }
    }

    /**
     * This constructor serves kinds 1 and 4 and takes first, value, second, continuation and kind
     * in that order.
     */
    public PlaylistLoader(Serializable serializable, long value, Object second, Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.first = serializable;
        this.value = value;
        this.second = second;
    }
}
