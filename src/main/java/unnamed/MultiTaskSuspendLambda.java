/*
 * Runs one of twenty-one small coroutine bodies, picked by caseIndex. The bodies cover SAF folder
 * lookup, cache and play-again database writes, download-option building from a player JSON
 * response, QuickJS handle setup, widget and preference persistence, and callbacks into UI state.
 * invoke(receiver, continuation) calls create, which builds a fresh instance for the same
 * caseIndex, then runs invokeSuspend on that copy with Unit. invokeSuspend casts the three
 * captured values back to their real types for that case. Only cases 8, 9 and 16 and the default
 * store create's receiver as firstCaptured. Every other case works only from the values captured
 * at construction.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.provider.DocumentsContract;

import io.eltavan.download.DownloadFolderAccessException;
import io.eltavan.download.LiveVideoException;
import io.eltavan.quickjs.QuickJsException;
import io.eltavan.quickjs.QuickJsNative;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.text.StringsKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;
import projectcommon.error.TechnicalException;

/**
 * One class serves every case. caseIndex selects the body, and the three untyped captured fields
 * hold that case's inputs, cast back in create and invokeSuspend.
 */
public final class MultiTaskSuspendLambda extends SuspendBlock implements Function2<Object, Object, Object> {
    /**
     * Second input of the selected case. Its real type depends on caseIndex, for example a
     * MediaUri in case 0 and a Sink in case 8.
     */
    public final Object secondCaptured;
    /**
     * Third input of the selected case. In cases 3, 4, 5, 14, 17 and 19 it is always a String,
     * passed through the String-typed constructor parameter.
     */
    public final Object thirdCaptured;
    /**
     * Not final because create overwrites it with the receiver (a CoroutineScope or an Offsetter)
     * for cases 8, 9, 16 and the default. The four-argument constructor leaves it null until then.
     */
    public Object firstCaptured;
    /**
     * Fixed at construction and copied into every instance create makes. invoke, create and
     * invokeSuspend all branch on it, so the three switches must keep the same numbering.
     */
    public final int caseIndex;

    /**
     * Stores the three captures in their natural order. Used by create for cases whose inputs
     * contain no String at the first or second position.
     */
    public MultiTaskSuspendLambda(Object firstCaptured, Object secondCaptured, Object thirdCaptured, Continuation completion, int caseIndex) {
        super(2, completion);
        this.caseIndex = caseIndex;
        this.firstCaptured = firstCaptured;
        this.secondCaptured = secondCaptured;
        this.thirdCaptured = thirdCaptured;
    }

    /**
     * Entry point used as a Function2. Each call runs on a new instance from create, so this
     * object only serves as a template and its captured fields are never mutated here.
     */
    @Override
    public final Object invoke(Object receiver, Object continuation) {
        int i = caseIndex;
        Unit unit = Unit.INSTANCE;
        // Cases 0, 1, 5, 6, 8, 9, 10, 12, 14 and 17 return invokeSuspend's value to the caller.
        // The others discard it and return Unit, so a result computed by those bodies never
        // reaches the caller.
        switch (i) {
            case 0: {
                CoroutineScope scope = (CoroutineScope) receiver;
                return ((MultiTaskSuspendLambda) create((Continuation) continuation, scope)).invokeSuspend(unit);
            }
            case 1: {
                CoroutineScope scope = (CoroutineScope) receiver;
                return ((MultiTaskSuspendLambda) create((Continuation) continuation, scope)).invokeSuspend(unit);
            }
            case 2: {
                CoroutineScope scope = (CoroutineScope) receiver;
                ((MultiTaskSuspendLambda) create((Continuation) continuation, scope)).invokeSuspend(unit);
                return unit;
            }
            case 3: {
                CoroutineScope scope = (CoroutineScope) receiver;
                ((MultiTaskSuspendLambda) create((Continuation) continuation, scope)).invokeSuspend(unit);
                return unit;
            }
            case 4: {
                CoroutineScope scope = (CoroutineScope) receiver;
                ((MultiTaskSuspendLambda) create((Continuation) continuation, scope)).invokeSuspend(unit);
                return unit;
            }
            case 5: {
                CoroutineScope scope = (CoroutineScope) receiver;
                return ((MultiTaskSuspendLambda) create((Continuation) continuation, scope)).invokeSuspend(unit);
            }
            case 6: {
                CoroutineScope scope = (CoroutineScope) receiver;
                return ((MultiTaskSuspendLambda) create((Continuation) continuation, scope)).invokeSuspend(unit);
            }
            case 7: {
                CoroutineScope scope = (CoroutineScope) receiver;
                ((MultiTaskSuspendLambda) create((Continuation) continuation, scope)).invokeSuspend(unit);
                return unit;
            }
            case 8: {
                CoroutineScope scope = (CoroutineScope) receiver;
                return ((MultiTaskSuspendLambda) create((Continuation) continuation, scope)).invokeSuspend(unit);
            }
            case 9: {
                CoroutineScope scope = (CoroutineScope) receiver;
                return ((MultiTaskSuspendLambda) create((Continuation) continuation, scope)).invokeSuspend(unit);
            }
            case 10: {
                CoroutineScope scope = (CoroutineScope) receiver;
                return ((MultiTaskSuspendLambda) create((Continuation) continuation, scope)).invokeSuspend(unit);
            }
            case 11: {
                CoroutineScope scope = (CoroutineScope) receiver;
                ((MultiTaskSuspendLambda) create((Continuation) continuation, scope)).invokeSuspend(unit);
                return unit;
            }
            case 12: {
                CoroutineScope scope = (CoroutineScope) receiver;
                return ((MultiTaskSuspendLambda) create((Continuation) continuation, scope)).invokeSuspend(unit);
            }
            case 13: {
                CoroutineScope scope = (CoroutineScope) receiver;
                ((MultiTaskSuspendLambda) create((Continuation) continuation, scope)).invokeSuspend(unit);
                return unit;
            }
            case 14: {
                CoroutineScope scope = (CoroutineScope) receiver;
                return ((MultiTaskSuspendLambda) create((Continuation) continuation, scope)).invokeSuspend(unit);
            }
            case 15: {
                CoroutineScope scope = (CoroutineScope) receiver;
                ((MultiTaskSuspendLambda) create((Continuation) continuation, scope)).invokeSuspend(unit);
                return unit;
            }
            case 16: {
                CoroutineScope scope = (CoroutineScope) receiver;
                return ((MultiTaskSuspendLambda) create((Continuation) continuation, scope)).invokeSuspend(unit);
            }
            case 17: {
                CoroutineScope scope = (CoroutineScope) receiver;
                return ((MultiTaskSuspendLambda) create((Continuation) continuation, scope)).invokeSuspend(unit);
            }
            case 18: {
                CoroutineScope scope = (CoroutineScope) receiver;
                ((MultiTaskSuspendLambda) create((Continuation) continuation, scope)).invokeSuspend(unit);
                return unit;
            }
            case 19: {
                CoroutineScope scope = (CoroutineScope) receiver;
                ((MultiTaskSuspendLambda) create((Continuation) continuation, scope)).invokeSuspend(unit);
                return unit;
            }
            // caseIndex 20 and any higher value land here. The receiver is an Offsetter rather
            // than a CoroutineScope, and create stores it in firstCaptured for the body to read.
            default: {
                Offsetter offsetter = (Offsetter) receiver;
                ((MultiTaskSuspendLambda) create((Continuation) continuation, offsetter)).invokeSuspend(unit);
                return unit;
            }
        }
    }

    /**
     * Rebuilds this lambda for a new run. The casts check each captured value against the type its
     * case expects, so a wrongly built instance fails here with ClassCastException. value is used
     * only by cases 8, 9, 16 and 20.
     */
    @Override
    public final Continuation create(Continuation completion, Object value) {
        int i = caseIndex;
        Object third = thirdCaptured;
        Object second = secondCaptured;
        switch (i) {
            case 0:
                // The constructor overload is picked by argument types. Cases with a String in the
                // first or second position reach the reordered constructors, which still put each
                // value back into the same field it came from.
                return new MultiTaskSuspendLambda((DownloadContext) firstCaptured, (MediaUri) second, (String) third, completion, 0);
            case 1:
                return new MultiTaskSuspendLambda((Cache) firstCaptured, (QueueEntry) second, (Long) third, completion, 1);
            case 2:
                return new MultiTaskSuspendLambda((PlaybackSetup) firstCaptured, (Record) second, (List) third, completion, 2);
            case 3:
                return new MultiTaskSuspendLambda((Callback) firstCaptured, (String) third, (StateHolder) second, completion, 3);
            case 4:
                return new MultiTaskSuspendLambda((PlaybackSession) firstCaptured, (String) third, (String) second, completion, 4);
            case 5:
                return new MultiTaskSuspendLambda((String) third, (CacheManager) firstCaptured, (DownloadRequest) second, completion, 5);
            case 6:
                return new MultiTaskSuspendLambda((List) firstCaptured, (Callback) second, (String) third, completion, 6);
            case 7:
                return new MultiTaskSuspendLambda((LookupResult) firstCaptured, (LookupResult) second, (LookupResult) third, completion, 7);
            case 8: {
                // The scope is not captured up front. It comes from the receiver passed to invoke,
                // so the jobs launched in invokeSuspend run in the caller's scope.
                MultiTaskSuspendLambda lambda = new MultiTaskSuspendLambda((Sink) second, (Source) third, completion, 8);
                lambda.firstCaptured = value;
                return lambda;
            }
            case 9: {
                MultiTaskSuspendLambda lambda = new MultiTaskSuspendLambda((FlowSource) second, (FlowSource) third, completion, 9);
                lambda.firstCaptured = value;
                return lambda;
            }
            case 10:
                return new MultiTaskSuspendLambda((MsePlayer) firstCaptured, (CoroutineDispatcher) second, (String) third, completion, 10);
            case 11:
                return new MultiTaskSuspendLambda((PlayerViewModel) firstCaptured, (ResourceProvider) second, (LookupResult) third, completion, 11);
            case 12:
                return new MultiTaskSuspendLambda((DownloadContext) firstCaptured, (PlayAgainEntry) second, (String) third, completion, 12);
            case 13:
                return new MultiTaskSuspendLambda((ArtworkHolder) firstCaptured, (WidgetMetadata) second, (Artwork) third, completion, 13);
            case 14:
                return new MultiTaskSuspendLambda((PreferenceStore) firstCaptured, (String) third, (String) second, completion, 14);
            case 15:
                return new MultiTaskSuspendLambda((QuickJsRuntime) firstCaptured, (JsHandle) second, (String) third, completion, 15);
            case 16: {
                MultiTaskSuspendLambda lambda = new MultiTaskSuspendLambda((Throwable) second, (JsHandle) third, completion, 16);
                lambda.firstCaptured = value;
                return lambda;
            }
            case 17:
                return new MultiTaskSuspendLambda((QuickJsRuntime) firstCaptured, (String) third, (FetchOptions) second, completion, 17);
            case 18:
                return new MultiTaskSuspendLambda((ArrayList) firstCaptured, (SponsorBlock) second, (String) third, completion, 18);
            case 19:
                return new MultiTaskSuspendLambda((String) third, (Callback) firstCaptured, (ChannelState) second, completion, 19);
            // Any caseIndex outside 0 to 19 is rebuilt with index 20, so after one create call
            // such an instance takes the default body everywhere.
            default: {
                MultiTaskSuspendLambda lambda = new MultiTaskSuspendLambda((Callback) second, (Counter) third, completion, 20);
                lambda.firstCaptured = value;
                return lambda;
            }
        }
    }

    /**
     * Overload for cases whose first argument is a String destined for thirdCaptured (cases 5 and
     * 19). Each value still ends in the same field as in the other constructors.
     */
    public MultiTaskSuspendLambda(String thirdCaptured, Object firstCaptured, Object secondCaptured, Continuation completion, int caseIndex) {
        super(2, completion);
        this.caseIndex = caseIndex;
        this.thirdCaptured = thirdCaptured;
        this.firstCaptured = firstCaptured;
        this.secondCaptured = secondCaptured;
    }

    /**
     * Leaves firstCaptured null. Used only by create for cases that fill firstCaptured from the
     * invoke receiver right after construction.
     */
    public MultiTaskSuspendLambda(Object secondCaptured, Object thirdCaptured, Continuation completion, int caseIndex) {
        super(2, completion);
        this.caseIndex = caseIndex;
        this.secondCaptured = secondCaptured;
        this.thirdCaptured = thirdCaptured;
    }

    /**
     * Overload for cases whose second argument is a String destined for thirdCaptured (cases 3, 4,
     * 14 and 17).
     */
    public MultiTaskSuspendLambda(Object firstCaptured, String thirdCaptured, Object secondCaptured, Continuation completion, int caseIndex) {
        super(2, completion);
        this.caseIndex = caseIndex;
        this.firstCaptured = firstCaptured;
        this.thirdCaptured = thirdCaptured;
        this.secondCaptured = secondCaptured;
    }

    /**
     * Runs the body for caseIndex. Any Throwable, checked or not, is rethrown unchanged through
     * rethrowUnchecked.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        try {
            int index = caseIndex;
            int segmentIndex = 0;
            Unit unit = Unit.INSTANCE;
            // Null used in case 13 for art_for when there is no artwork.
            String absent = null;
            Object third = thirdCaptured;
            Object second = secondCaptured;
            switch (index) {
                // Finds a child directory named folderName under the SAF tree in the MediaUri,
                // creating it if missing, and returns the folder's document URI as a string.
                case 0: {
                    String folderName = (String) third;
                    // Rethrows the exception carried by result if the coroutine resumed with a
                    // failure. Each case does this before its own work.
                    ResultKt.throwOnFailure(result);
                    Context context = (Context) ((DownloadContext) firstCaptured).context;
                    ContentResolver contentResolver = context.getContentResolver();
                    MediaUri parent = (MediaUri) second;
                    String uriString = parent.uri;
                    String failedUri = parent.uri;
                    // A bare tree URI is not a document URI. It is turned into the document URI of
                    // the tree root, so the child query and createDocument below have a parent
                    // document to work against.
                    Uri uri = Uri.parse(uriString);
                    if (!DocumentsContract.isDocumentUri(context, uri)) {
                        uri = DocumentsContract.buildDocumentUriUsingTree(uri,
                                DocumentsContract.getTreeDocumentId(uri));
                    }
                    // The nested labelled blocks route every SecurityException and
                    // FileNotFoundException from the query, cursor reading, close or create steps
                    // to one of the two throws at the end. Both are wrapped with the original
                    // parent URI string.
                    SecurityException securityException;
                    securityFailure: {
                        FileNotFoundException notFoundException;
                        notFoundFailure: {
                            String childId;
                            queried: {
                                Cursor cursor;
                                try {
                                    // never thrown; lets the FileNotFoundException handler below compile
                                    if (false) {
                                        throw (FileNotFoundException) null;
                                    }
                                    // Projection order sets the column indexes read below: 0 is
                                    // document_id, 1 is the display name, 2 is the MIME type.
                                    cursor = contentResolver.query(DocumentsContract.buildChildDocumentsUriUsingTree(uri,
                                            DocumentsContract.getDocumentId(uri)),
                                            new String[]{"document_id", "_display_name", "mime_type"}, null, null,
                                            null);
                                    childId = null;
                                    // A null cursor is treated like an empty listing, so the code
                                    // goes straight to creating the folder.
                                    if (cursor == null) {
                                        break queried;
                                    }
                                } catch (SecurityException ex) {
                                    securityException = ex;
                                    break securityFailure;
                                } catch (FileNotFoundException ex) {
                                    notFoundException = ex;
                                    break notFoundFailure;
                                }
                                try {
                                    // Stops at the first row whose name equals folderName and
                                    // whose MIME type marks a directory. A file with the same name
                                    // does not match.
                                    while (childId == null && cursor.moveToNext()) {
                                        if (Intrinsics.areEqual(cursor.getString(1), folderName)
                                                && Intrinsics.areEqual(cursor.getString(2), "vnd.android.document/directory")) {
                                            childId = cursor.getString(0);
                                        }
                                    }
                                } catch (Throwable error) {
                                    // On a read failure the cursor is closed with the error
                                    // attached, then the original error is rethrown.
                                    // SecurityException and FileNotFoundException still end up
                                    // wrapped in DownloadFolderAccessException.
                                    try {
                                        throw error;
                                    } catch (Throwable rethrown) {
                                        try {
                                            if (false) {
                                                throw (FileNotFoundException) null;
                                            }
                                            CloseableKt.closeFinally(cursor, error);
                                            throw rethrown;
                                        } catch (SecurityException ex) {
                                            securityException = ex;
                                            break securityFailure;
                                        } catch (FileNotFoundException ex) {
                                            notFoundException = ex;
                                            break notFoundFailure;
                                        }
                                    }
                                }
                                try {
                                    // Closed only after the loop, so childId is read before the
                                    // cursor is released.
                                    cursor.close();
                                } catch (SecurityException ex) {
                                    securityException = ex;
                                    break securityFailure;
                                }
                            }
                            try {
                                Uri folderUri;
                                // Creates the directory when no matching child was found.
                                // Otherwise the existing child's URI is built from the tree and
                                // its document id.
                                if (childId == null
                                        || (folderUri = DocumentsContract.buildDocumentUriUsingTree(uri, childId)) == null) {
                                    folderUri = DocumentsContract.createDocument(contentResolver, uri,
                                            "vnd.android.document/directory", folderName);
                                    // A null result from createDocument becomes an
                                    // IllegalStateException. It is not wrapped, because only
                                    // SecurityException and FileNotFoundException reach the
                                    // wrapper.
                                    if (folderUri == null) {
                                        String message = ("SAF could not create the folder " + folderName + " in " + parent)
                                                .toString();
                                        throw new IllegalStateException(message);
                                    }
                                }
                                return folderUri.toString();
                            } catch (SecurityException ex) {
                                securityException = ex;
                                break securityFailure;
                            } catch (FileNotFoundException ex) {
                                notFoundException = ex;
                            }
                        }
                        // Reached only through the notFoundFailure label, carrying the
                        // FileNotFoundException from whichever step raised it.
                        throw new DownloadFolderAccessException(failedUri, notFoundException);
                    }
                    // Reached only through the securityFailure label, for example when access to
                    // the tree has been revoked.
                    throw new DownloadFolderAccessException(failedUri, securityException);
                }
                case 1: {
                    ResultKt.throwOnFailure(result);
                    Cache cache = (Cache) firstCaptured;
                    CacheDatabase database = cache.database;
                    QueueEntry entry = (QueueEntry) second;
                    Long extra = (Long) third;
                    // Runs CacheOperation variant 7 over the entry, the cache and the Long inside
                    // one database transaction and returns what the transaction returns.
                    return Transactions.runInTransaction(database, new CacheOperation(entry, cache, extra, 7));
                }
                case 2:
                    ResultKt.throwOnFailure(result);
                    ((PlaybackSetup) firstCaptured).save((Record) second, (List) third);
                    return unit;
                case 3: {
                    // The callback runs before the state is cleared to null, so it is invoked
                    // while the state still holds its previous value.
                    ResultKt.throwOnFailure(result);
                    ((Callback) firstCaptured).invoke((String) third);
                    ((MutableValue) ((StateHolder) second).state).setValue(null);
                    return unit;
                }
                case 4: {
                    ResultKt.throwOnFailure(result);
                    PlaybackSession session = (PlaybackSession) firstCaptured;
                    EventSink events = session.events;
                    String firstValue = (String) third;
                    String secondValue = (String) second;
                    // The event goes to the sink first and the listener is told second. Both
                    // receive the strings in the same order: third first, then second.
                    events.emit(PlaybackSession.buildEvent(session, firstValue, secondValue), false);
                    session.listener.onValuesChanged(firstValue, secondValue);
                    return unit;
                }
                // Turns the JSON response into DownloadOptions: video choices per height, audio
                // file types with sizes, distinct audio tracks and captions. extended enables
                // WebM/Opus, MP3 and video choices.
                case 5: {
                    ResultKt.throwOnFailure(result);
                    Json json = DownloadOptions.json;
                    String response = (String) third;
                    boolean extended = ((CacheManager) firstCaptured).extended;
                    DownloadRequest request = (DownloadRequest) second;
                    // Throws if the response is not a JSON object.
                    JsonObject root = JsonElementKt.getJsonObject(DownloadOptions.json.parseToJsonElement(response));
                    JsonObject videoDetails = JsonHelpers.objectOrNull(root, "videoDetails");
                    // A live video is refused with its videoId before any format parsing. A
                    // missing videoDetails object or a missing isLive flag counts as not live.
                    if (videoDetails != null ? Intrinsics.areEqual(JsonHelpers.booleanOrNull(videoDetails, "isLive"), Boolean.TRUE) : false) {
                        String videoId = JsonHelpers.stringOrNull(videoDetails, "videoId");
                        throw new LiveVideoException(videoId);
                    }
                    JsonObject streamingData = JsonHelpers.objectOrNull(root, "streamingData");
                    // Without streamingData there is nothing to list, so E70041 is thrown.
                    if (streamingData == null) {
                        throw new TechnicalException(12, "E70041", "download options: no streamingData", null);
                    }
                    // Called before parseFormats and given both the root and streamingData.
                    StreamingDataParser.prepare(root, streamingData);
                    ArrayList formats = StreamingDataParser.parseFormats(streamingData);
                    ArrayList adaptiveFormats = JsonHelpers.objectList(streamingData, "adaptiveFormats");
                    // Takes the largest approxDurationMs across all parsed formats, or null when
                    // there are none. For example, 212000, 211980 and 212040 give 212040.
                    Iterator iterator = formats.iterator();
                    Long maxDuration;
                    if (!iterator.hasNext()) {
                        maxDuration = null;
                    } else {
                        maxDuration = (long) ((StreamFormat) iterator.next()).approxDurationMs;
                        while (iterator.hasNext()) {
                            Long candidate = (long) ((StreamFormat) iterator.next()).approxDurationMs;
                            if (((Comparable) maxDuration).compareTo((Object) candidate) < 0) {
                                maxDuration = candidate;
                            }
                        }
                    }
                    // A non-positive maximum falls back to lengthSeconds times 1000, for example
                    // 212 s gives 212000 ms. With neither value the duration is 0, which makes the
                    // MP3 size estimate 0.
                    long durationMs;
                    duration: {
                        if (maxDuration != null) {
                            if (maxDuration.longValue() <= 0L) {
                                maxDuration = null;
                            }
                            if (maxDuration != null) {
                                durationMs = maxDuration;
                                break duration;
                            }
                        }
                        Long lengthSeconds;
                        long seconds;
                        if (videoDetails != null && (lengthSeconds = JsonHelpers.longOrNull(videoDetails, "lengthSeconds")) != null) {
                            seconds = lengthSeconds;
                        } else {
                            seconds = 0L;
                        }
                        durationMs = seconds * 1000L;
                    }
                    AudioCodec aac = AudioCodec.AAC;
                    // The AAC choice is sized by the best AAC format's contentLength. When no AAC
                    // format exists there is no M4A option.
                    StreamFormat bestAac = FormatSelector.bestAudio(formats, aac, null, null);
                    AudioOption m4aOption;
                    if (bestAac != null) {
                        FileType type = FileType.M4A;
                        long size = bestAac.contentLength;
                        m4aOption = new AudioOption(type, size, null);
                    } else {
                        m4aOption = null;
                    }
                    AudioCodec opus = AudioCodec.OPUS;
                    List audioOptions;
                    // Without extended only M4A can be offered. Extended mode lists WebM, M4A and
                    // MP3 in that order and drops the nulls.
                    if (!extended) {
                        audioOptions = CollectionsKt.listOfNotNull(m4aOption);
                    } else {
                        StreamFormat bestOpus = FormatSelector.bestAudio(formats, opus, null, null);
                        AudioOption webmOption;
                        if (bestOpus != null) {
                            FileType type = FileType.AUDIO_WEBM;
                            long size = bestOpus.contentLength;
                            webmOption = new AudioOption(type, size, null);
                        } else {
                            webmOption = null;
                        }
                        AudioOption[] options = new AudioOption[3];
                        options[0] = webmOption;
                        options[1] = m4aOption;
                        // Worked example: 128 kbit/s is 128 * 1000 / 8 = 16000 bytes per second.
                        // For 200000 ms that is 16000 * 200000 / 1000 = 3,200,000 bytes.
                        // Multiplying before the final division keeps millisecond precision, and
                        // the 1000L keeps the math in long.
                        int bitrate = request.mp3Bitrate;
                        Json sharedJson = DownloadOptions.json;
                        // kbit/s to bytes/s, multiplied by the duration in seconds
                        long mp3Size = bitrate * 1000L / 8L * durationMs / 1000L;
                        Integer boxedBitrate = bitrate;
                        FileType type = FileType.MP3;
                        options[2] = new AudioOption(type, mp3Size, boxedBitrate);
                        audioOptions = ArrayOps.filterNotNull(options);
                    }
                    // The MP3 option is always built in extended mode, so this E70042 error can
                    // only come from non-extended mode with no AAC format.
                    if (audioOptions.isEmpty()) {
                        throw new TechnicalException(12, "E70042",
                                "download options: no audio format this platform can save", null);
                    }
                    // Shared empty list. It stays the track list unless more than one distinct
                    // track is found, and it is also the video list when extended is off.
                    List trackOptions = EmptyList.INSTANCE;
                    List videoOptions;
                    if (extended) {
                        int expectedSize = MapCapacity.S(CollectionHelpers.defaultCapacity(adaptiveFormats, 10));
                        // The map is sized for the expected number of adaptive formats, but never
                        // below 16.
                        int capacity = expectedSize < 16 ? 16 : expectedSize;
                        LinkedHashMap fpsByItag = new LinkedHashMap<>(capacity);
                        // Maps each adaptive format's itag to its fps. A missing itag is stored
                        // under -1 and a missing fps as 0, so two formats without an itag
                        // overwrite one another.
                        for (JsonObject format : (ArrayList<JsonObject>) adaptiveFormats) {
                            Integer itag = JsonHelpers.intOrNull(format, "itag");
                            Integer key = itag != null ? itag.intValue() : -1;
                            Integer fps = JsonHelpers.intOrNull(format, "fps");
                            fpsByItag.put(key, fps != null ? fps.intValue() : 0);
                        }
                        // Only video formats with a positive contentLength decide which heights
                        // are offered.
                        ArrayList videoFormats = new ArrayList<>();
                        for (Object candidate : formats) {
                            StreamFormat format = (StreamFormat) candidate;
                            if (format.isVideo() && format.contentLength > 0L) {
                                videoFormats.add(candidate);
                            }
                        }
                        ArrayList heights = new ArrayList<>();
                        for (StreamFormat format : (ArrayList<StreamFormat>) videoFormats) {
                            Integer height = format.height;
                            if (height != null) {
                                heights.add(height);
                            }
                        }
                        // Heights are de-duplicated through a set, then ordered by
                        // ResolutionOrder.COMPARATOR, giving one VideoOption per distinct height
                        // in that order.
                        Iterable sortedHeights = CollectionsKt.sortedWith(CollectionsKt.toMutableSet(heights), ResolutionOrder.COMPARATOR);
                        StreamFormat aacFormat = FormatSelector.bestAudio(formats, aac, null, null);
                        long aacSize = aacFormat != null ? aacFormat.contentLength : 0L;
                        StreamFormat opusFormat = FormatSelector.bestAudio(formats, opus, null, null);
                        int count = CollectionHelpers.defaultCapacity(sortedHeights, 10);
                        ArrayList options = new ArrayList<>(count);
                        videoOptions = options;
                        // For each height, matching holds every video format of exactly that
                        // height, including those with zero contentLength.
                        for (Number number : (Iterable<Number>) sortedHeights) {
                            int height = number.intValue();
                            ArrayList matching = new ArrayList<>();
                            for (Object candidate : formats) {
                                StreamFormat format = (StreamFormat) candidate;
                                if (format.isVideo()) {
                                    Integer formatHeight = format.height;
                                    if (formatHeight == null || formatHeight.intValue() != height) {
                                        continue;
                                    }
                                    matching.add(candidate);
                                }
                            }
                            // MP4 is chosen from the formats at this height. WebM is chosen from
                            // the full format list with the height passed to bestVideo instead.
                            StreamFormat mp4 = FormatSelector.bestVideo(matching, height, FileType.VIDEO_MP4);
                            StreamFormat webm = FormatSelector.bestVideo(formats, height, FileType.VIDEO_WEBM);
                            Iterator matchIterator = matching.iterator();
                            // Highest fps among the matching formats, looked up by itag. Formats
                            // missing from the map count as 0.
                            Integer maxFps;
                            if (!matchIterator.hasNext()) {
                                maxFps = null;
                            } else {
                                Integer firstFps = (Integer) fpsByItag.get(((StreamFormat) matchIterator.next()).itag);
                                maxFps = firstFps != null ? firstFps.intValue() : 0;
                                while (matchIterator.hasNext()) {
                                    Integer nextFps = (Integer) fpsByItag.get(((StreamFormat) matchIterator.next()).itag);
                                    Integer candidateFps = nextFps != null ? nextFps.intValue() : 0;
                                    if (((Comparable) maxFps).compareTo((Object) candidateFps) < 0) {
                                        maxFps = candidateFps;
                                    }
                                }
                            }
                            int fps = maxFps != null ? maxFps.intValue() : 0;
                            // MP4 size adds the best AAC audio size to the video size, for example
                            // 50,000,000 + 3,000,000 = 53,000,000. With no MP4 stream it is just
                            // the audio size.
                            long mp4Size = (mp4 != null ? mp4.contentLength : 0L) + aacSize;
                            // The WebM size is offered only when both a WebM video and an Opus
                            // audio stream exist. Otherwise it stays null.
                            Long webmSize = opusFormat == null || webm == null ? null : Long.valueOf(webm.contentLength + opusFormat.contentLength);
                            options.add(new VideoOption(height, fps, mp4Size, webmSize));
                        }
                    } else {
                        videoOptions = trackOptions;
                    }
                    // Collects audio tracks from adaptive formats that carry an audioTrack object
                    // with an id. Several formats usually share one track.
                    ArrayList tracks = new ArrayList<>();
                    for (JsonObject format : (ArrayList<JsonObject>) adaptiveFormats) {
                        JsonObject audioTrack = JsonHelpers.objectOrNull(format, "audioTrack");
                        AudioTrackOption track;
                        String id;
                        // A missing displayName falls back to the id, and a missing audioIsDefault
                        // counts as false.
                        if (audioTrack != null && (id = JsonHelpers.stringOrNull(audioTrack, "id")) != null) {
                            String displayName = JsonHelpers.stringOrNull(audioTrack, "displayName");
                            if (displayName == null) {
                                displayName = id;
                            }
                            Boolean isDefault = JsonHelpers.booleanOrNull(audioTrack, "audioIsDefault");
                            boolean defaultTrack = isDefault != null ? isDefault.booleanValue() : false;
                            track = new AudioTrackOption(id, displayName, defaultTrack);
                        } else {
                            track = null;
                        }
                        if (track != null) {
                            tracks.add(track);
                        }
                    }
                    // Keeps the first track seen for each id and drops later ones with the same
                    // id.
                    HashSet seenIds = new HashSet<>();
                    ArrayList distinctTracks = new ArrayList<>();
                    for (Object candidate : tracks) {
                        if (seenIds.add(((AudioTrackOption) candidate).id)) {
                            distinctTracks.add(candidate);
                        }
                    }
                    // Only two or more distinct tracks replace the empty list. A single track
                    // therefore yields no track options.
                    if (distinctTracks.size() > 1) {
                        trackOptions = CollectionsKt.sortedWith(distinctTracks, new SortComparator(11));
                    }
                    // Each parsed caption track is copied field by field into a CaptionOption,
                    // keeping its order.
                    ArrayList captions = CaptionParser.parseCaptions(root);
                    int captionCount = CollectionHelpers.defaultCapacity(captions, 10);
                    ArrayList captionOptions = new ArrayList<>(captionCount);
                    for (CaptionTrack caption : (ArrayList<CaptionTrack>) captions) {
                        String languageCode = caption.languageCode;
                        String displayName = caption.displayName;
                        boolean autoGenerated = caption.autoGenerated;
                        boolean isDefault = caption.isDefault;
                        boolean translatable = caption.translatable;
                        captionOptions.add(new CaptionOption(languageCode, displayName, autoGenerated, isDefault, translatable));
                    }
                    return new DownloadOptions(videoOptions, audioOptions, trackOptions, captionOptions);
                }
                // Groups the items by a selector key and returns the groups as a sorted list of
                // key-to-items pairs.
                case 6: {
                    ResultKt.throwOnFailure(result);
                    Iterable items = (List) firstCaptured;
                    Callback keySelector = (Callback) second;
                    String fallbackKey = (String) third;
                    // Insertion-ordered, so each group keeps its items in input order.
                    LinkedHashMap groups = new LinkedHashMap<>();
                    for (Object item : items) {
                        String key = (String) keySelector.invoke(item);
                        // A null or blank key falls into the fallback group. For example, keys
                        // "A", " " and null with fallback "Other" give the groups "A" and "Other".
                        if (key != null) {
                            if (Strings.isBlank(key)) {
                                key = null;
                            }
                            if (key == null) {
                                key = fallbackKey;
                            }
                        } else {
                            key = fallbackKey;
                        }
                        Object group = groups.get(key);
                        if (group == null) {
                            group = new ArrayList<>();
                            groups.put(key, group);
                        }
                        ((List) group).add(item);
                    }
                    // Turns the map into key-to-list pairs and sorts them with SortComparator
                    // variant 16.
                    return CollectionsKt.sortedWith(MapsKt.toList(groups), new SortComparator(16));
                }
                // Moves a pending Long into the target holder and switches the tab holder to
                // Folders. Nothing happens when the pending holder is absent or holds null.
                case 7: {
                    ResultKt.throwOnFailure(result);
                    LookupResult pending = (LookupResult) firstCaptured;
                    if (pending != null) {
                        Long value = (Long) pending.getValue();
                        if (value != null) {
                            long longValue = value;
                            LookupResult target = (LookupResult) second;
                            Long boxed = new Long(longValue);
                            TabConfig config = LibraryTabs.defaultConfig;
                            target.setValue(boxed);
                            ((LookupResult) third).setValue(LibraryTab.Folders);
                            // Cleared last, so the pending value is consumed only after the target
                            // and tab have been set.
                            pending.setValue(null);
                        }
                    }
                    return unit;
                }
                // Starts two jobs in the receiver scope from the same sink and source, variants 1
                // and 2 of SinkSourceLambda, and returns the second job.
                case 8: {
                    ResultKt.throwOnFailure(result);
                    CoroutineScope scope = (CoroutineScope) firstCaptured;
                    Sink sink = (Sink) second;
                    Source source = (Source) third;
                    // The first job's handle is not kept, and the function does not wait for
                    // either job.
                    Coroutines.launchJob(scope, null, new SinkSourceLambda(sink, source, null, 1), 1);
                    return Coroutines.launchJob(scope, null, new SinkSourceLambda(sink, source, null, 2), 1);
                }
                // Launches two FlowPairLambda jobs with the sources in swapped order, one per
                // direction, and returns the second job.
                case 9: {
                    CoroutineScope scope = (CoroutineScope) firstCaptured;
                    ResultKt.throwOnFailure(result);
                    FlowSource firstSource = (FlowSource) second;
                    FlowSource secondSource = (FlowSource) third;
                    Coroutines.launchJob(scope, null, new FlowPairLambda(firstSource, secondSource, null, 0), 3);
                    return Coroutines.launchJob(scope, null, new FlowPairLambda(secondSource, firstSource, null, 1), 3);
                }
                // Hands the dispatcher and string to the player's bridge and returns its result.
                case 10:
                    ResultKt.throwOnFailure(result);
                    return ((MsePlayer) firstCaptured).bridge.handle((CoroutineDispatcher) second, (String) third);
                // The resource provider runs if the lookup holds any value, or if the player state
                // is active.
                case 11:
                    ResultKt.throwOnFailure(result);
                    if (((LookupResult) third).getValue() != null || ((PlayerViewModel) firstCaptured).state().isActive()) {
                        ((ResourceProvider) second).run();
                    }
                    return unit;
                // Upserts one play_again row, then trims the table to the newest rows by
                // updated_at.
                case 12: {
                    ResultKt.throwOnFailure(result);
                    DownloadContext downloadContext = (DownloadContext) firstCaptured;
                    DatabaseDriver driver = (DatabaseDriver) downloadContext.database;
                    PlayAgainEntry entry = (PlayAgainEntry) second;
                    String key = (String) third;
                    // INSERT OR REPLACE overwrites an existing row whose unique key collides
                    // instead of failing. PlayAgainBinder fills the thirteen placeholders.
                    driver.execute(null,
                            "INSERT OR REPLACE INTO play_again(\n    queue_id, title, subtitle, thumbnail_url, queue_index, queue_size, position_ms, duration_ms,\n    strip_start, strip_thumbs, source_token, items, updated_at\n) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
                            new PlayAgainBinder(entry, key, downloadContext));
                    // In SQLite, LIMIT -1 means no limit, so every row after the first N by
                    // updated_at is deleted. N is the OFFSET value bound by MultiBinder variant
                    // 26.
                    return driver.execute(null,
                            "DELETE FROM play_again WHERE queue_id IN (\n    SELECT queue_id FROM play_again ORDER BY updated_at DESC LIMIT -1 OFFSET ?\n)",
                            new MultiBinder(26, downloadContext));
                }
                // Stores the widget's images and text in the store's directory and preferences.
                case 13: {
                    ResultKt.throwOnFailure(result);
                    WidgetStore store = ((ArtworkHolder) firstCaptured).store;
                    WidgetMetadata metadata = (WidgetMetadata) second;
                    Artwork artwork = (Artwork) third;
                    // Images are written only when artwork exists. mkdirs creates the folder first
                    // so the writes have somewhere to go.
                    if (artwork != null) {
                        ((File) store.directory).mkdirs();
                        store.writeImage("backdrop.png", artwork.backdrop);
                        store.writeImage("soft_backdrop.png", artwork.softBackdrop);
                        store.writeImage("panel.png", artwork.panel);
                        store.writeImage("cover.png", artwork.cover);
                    }
                    // Text fields are always written, even when artwork is null.
                    SharedPreferences.Editor editor = ((SharedPreferences) store.preferences).edit();
                    editor.putString("title", metadata.title);
                    editor.putString("subtitle", metadata.subtitle);
                    editor.putString("art_url", metadata.artUrl);
                    // art_for is stored as null when there is no artwork.
                    editor.putString("art_for", artwork != null ? artwork.artFor : absent);
                    // Colour keys are only written with artwork. Without it, earlier colours stay
                    // in the preferences.
                    if (artwork != null) {
                        WidgetColors colors = artwork.colors;
                        editor.putInt("card", colors.card);
                        editor.putInt("title_color", colors.titleColor);
                        editor.putInt("subtitle_color", colors.subtitleColor);
                        editor.putInt("play_bg", colors.playBackground);
                        editor.putInt("play_icon", colors.playIcon);
                    }
                    // commit writes synchronously, and this body runs to completion before
                    // returning.
                    editor.commit();
                    return unit;
                }
                // Stores the second value under the key in third and returns commit's boolean
                // success flag.
                case 14:
                    ResultKt.throwOnFailure(result);
                    return ((SharedPreferences) ((PreferenceStore) firstCaptured).preferences).edit().putString((String) third, (String) second).commit();
                // Messages to a runtime that is already closed are dropped without error.
                case 15:
                    ResultKt.throwOnFailure(result);
                    if (!((QuickJsRuntime) firstCaptured).closed.get()) {
                        ((JsHandle) second).postMessage((String) third);
                    }
                    return unit;
                // Reports the captured error to the JS handle through fail().
                case 16: {
                    CoroutineScope scope = (CoroutineScope) firstCaptured;
                    ResultKt.throwOnFailure(result);
                    JsHandle handle = (JsHandle) third;
                    Throwable error = (Throwable) second;
                    Object outcome;
                    // A throw from fail() is captured as a failed Result instead of escaping.
                    try {
                        handle.fail(error);
                        outcome = unit;
                    } catch (Throwable thrown) {
                        outcome = new kotlin.Result.Failure(thrown);
                    }
                    Throwable failure = Results.exceptionOrNull(outcome);
                    // If fail() itself threw, that exception is attached to the original error as
                    // suppressed, so the original error stays the primary one.
                    if (failure != null) {
                        error.addSuppressed(failure);
                    } else {
                        unit = null;
                    }
                    return unit;
                }
                // Opens a new JS handle by name in the QuickJS runtime, registers it, links it to
                // the fetch options and returns its response.
                case 17: {
                    String name = (String) third;
                    ResultKt.throwOnFailure(result);
                    QuickJsRuntime runtime = (QuickJsRuntime) firstCaptured;
                    HashMap handles = runtime.handles;
                    // Refuses to open handles once the runtime is closed.
                    if (runtime.closed.get()) {
                        throw new QuickJsException("runtime closed");
                    }
                    // Ids step by 2, so consecutive handles get ids such as 5 then 7, and nextId
                    // always keeps its starting parity.
                    int id = runtime.nextId;
                    runtime.nextId = id + 2;
                    JsHandle handle = new JsHandle(runtime, id, name);
                    handles.put(new Integer(id), handle);
                    int open;
                    // The handle is registered before the native open call. If the call throws,
                    // the registration is undone, release() is called and the error is rethrown.
                    try {
                        NativeContext nativeContext = runtime.context;
                        open = QuickJsNative.INSTANCE.open(nativeContext.pointer, id, name);
                    } catch (Throwable error) {
                        handles.remove(new Integer(id));
                        runtime.release();
                        throw error;
                    }
                    // A negative return from open means the JS side has no handler. The handle is
                    // removed and released in the same way before the exception is thrown.
                    if (open < 0) {
                        handles.remove(new Integer(id));
                        runtime.release();
                        String message = "open(\"" + name + "\") refused: no JS handler";
                        throw new QuickJsException(message);
                    }
                    ((FetchOptions) second).handle = handle;
                    // The fetch options now point at the new handle, and the caller receives the
                    // handle's response.
                    return handle.response;
                }
                // Serialises the segments to a JSON array and upserts them into sponsorBlockCache
                // for the video, pruning old rows from time to time.
                case 18: {
                    String videoId = (String) third;
                    SponsorBlock cache = (SponsorBlock) second;
                    // Built before throwOnFailure, from the cache's driver.
                    DatabaseDriver driver = new DatabaseDriver(cache.driver);
                    ResultKt.throwOnFailure(result);
                    long now = System.currentTimeMillis();
                    ArrayList segments = (ArrayList) firstCaptured;
                    StringBuilder builder = new StringBuilder("[");
                    // The index is only used to put a comma before every segment except the first.
                    for (Object item : segments) {
                        int nextIndex = segmentIndex + 1;
                        // Guards against the int index wrapping past Integer.MAX_VALUE.
                        if (segmentIndex < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        SponsorSegment segment = (SponsorSegment) item;
                        if (segmentIndex > 0) {
                            builder.append(',');
                        }
                        builder.append("{\"startTime\":");
                        builder.append(segment.startTime);
                        builder.append(",\"endTime\":");
                        builder.append(segment.endTime);
                        builder.append(",\"category\":\"");
                        // Backslashes are escaped before quotes. Otherwise the backslashes added
                        // for quotes would be doubled. For example a"b becomes a\"b.
                        builder.append(StringsKt.replace(StringsKt.replace(segment.category, "\\", "\\\\", false), "\"", "\\\"", false));
                        builder.append("\",\"videoDuration\":");
                        builder.append(segment.videoDuration);
                        builder.append('}');
                        segmentIndex = nextIndex;
                    }
                    String json = builder.append(']').toString();
                    // INSERT OR IGNORE creates the row if it is missing and leaves an existing row
                    // untouched.
                    driver.execute(null,
                            "INSERT OR IGNORE INTO sponsorBlockCache(videoId, segments, updatedAt, usedAt) VALUES (?, ?, ?, ?)",
                            new SegmentBinder(videoId, json, now));
                    // The UPDATE then writes the new segments and timestamps in both cases, giving
                    // an upsert keyed on videoId.
                    driver.execute(null,
                            "UPDATE sponsorBlockCache SET segments = ?, updatedAt = ?, usedAt = ? WHERE videoId = ?",
                            new SegmentBinder(json, now, videoId, 3));
                    // prune stale rows on every 15th write
                    if (++cache.writeCount % 15 == 0) {
                        // Rows whose usedAt is older than now minus maxAgeMillis are deleted.
                        long cutoff = System.currentTimeMillis() - SponsorBlock.maxAgeMillis;
                        driver.execute(null, "DELETE FROM sponsorBlockCache WHERE usedAt < ?", new LongBinder(cutoff, 10));
                    }
                    return unit;
                }
                // The callback and the clearing of pending both happen only for a non-null value.
                case 19: {
                    ResultKt.throwOnFailure(result);
                    String value = (String) third;
                    if (value != null) {
                        ((Callback) firstCaptured).invoke(value);
                        ((ChannelState) second).pending.setValue(null);
                    }
                    return unit;
                }
                // Passes the counter's value plus the receiver's offset to the callback, for
                // example 3 + 10 gives 13.
                default: {
                    Offsetter offsetter = (Offsetter) firstCaptured;
                    ResultKt.throwOnFailure(result);
                    Callback callback = (Callback) second;
                    int total = ((Counter) third).value + offsetter.offset;
                    callback.invoke(new Integer(total));
                    return unit;
                }
            }
        } catch (Throwable thrown) {
            // rethrowUnchecked never returns. The throw only satisfies the compiler, and the
            // original throwable propagates unchanged.
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Type erasure makes the cast to T unchecked, so checked exceptions are thrown without being
     * declared or wrapped.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
