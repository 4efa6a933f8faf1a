/*
 * Bundles many unrelated helpers into one holder whose fixed kind number decides what the two
 * untyped fields primary and extra hold. Each constructor sets kind and fills the two fields, and
 * each method casts them back to the types its constructor stored. A method therefore works only
 * on a holder built by the matching constructor; on any other holder its casts fail. Roles include
 * an operation registry lookup, a media session controller, polynomial arithmetic over a modulus
 * field, word-boundary search over text, blob-span SQL statements, saved-state and loader
 * bookkeeping, bitmap files and future callbacks. The interface methods cancel, onFailure,
 * onSuccess and toString switch on kind.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.session.MediaController;
import android.media.session.MediaSession;
import android.media.session.PlaybackState;
import android.os.Build;
import android.os.Bundle;
import android.os.RemoteException;
import android.support.v4.media.MediaDescriptionCompat;

import androidx.camera.camera2.internal.compat.quirk.ExtraSupportedOutputSizeQuirk;
import androidx.compose.animation.core.AnimationVector;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.common.util.concurrent.FutureCallback;

import io.eltavan.ytmedia.cache.MediaCacheStorageException;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.text.BreakIterator;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.reflect.KClass;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.CoroutineScope;

/**
 * Methods from the four interfaces are shared by all kinds, so cancel, onFailure, onSuccess and
 * toString branch on kind, while apply, isDone, handleEvent and the word-boundary methods assume
 * one layout.
 */
public final class TypedHolder implements PendingOperation, FutureCallback, WordBoundaryFinder, CancelHandle {
    /**
     * Fixed at construction; the switch statements below read it to pick how primary and extra are
     * interpreted.
     */
    public final int kind;
    /**
     * Not final: resetAnimation and applyScrollDelta replace it with the job they launch.
     */
    public Object primary;
    /**
     * Not final: the animation methods replace it with a new animated-value state on each call.
     */
    public Object extra;

    /**
     * The marker argument is accepted but not stored; kind and both fields are taken as given.
     */
    public TypedHolder(int kind, Object extra, Object primary, boolean marker) {
        this.kind = kind;
        this.extra = extra;
        this.primary = primary;
    }

    /**
     * Casts owner to ViewModelStoreHolder to fetch its store, then builds the kind-2 loader holder
     * around that owner and store.
     */
    public static TypedHolder forOwner(LifecycleHolder owner) {
        return new TypedHolder(owner, ((ViewModelStoreHolder) owner).viewModelStore());
    }

    /**
     * Two-step lookup in the registry held in primary: extra is the key mapped to an id, and the
     * id is mapped to an entry. It returns null when the key has no id or the id has no entry.
     * cancel, apply, handleEvent and isDone all start from this result.
     */
    public OperationEntry findRequest() {
        OperationRegistry outer = (OperationRegistry) primary;

        OperationId id = (OperationId) outer.idsByKey.get(extra);
        if (id != null) {
            return (OperationEntry) outer.entriesById.get(id);
        }
        return null;
    }

    /**
     * Kind 10 keeps whatever quirk the registry returns for the class, possibly null, in primary,
     * and wraps the given id in a helper in extra.
     */
    public TypedHolder(String playlistId) {
        kind = 10;
        ExtraSupportedOutputSizeQuirk quirk = (ExtraSupportedOutputSizeQuirk) QuirkRegistry.INSTANCE.get(ExtraSupportedOutputSizeQuirk.class);
        primary = quirk;
        extra = new OutputSizeHelper(playlistId, false);
    }

    /**
     * Kind 3 keeps a session controller in primary, choosing the API 29 variant on Android 10 and
     * newer, and keeps a synchronized set in extra so it can be changed from several threads.
     */
    public TypedHolder(Context context, MediaSession.Token appOpsManager) {
        kind = 3;
        extra = Collections.synchronizedSet(new HashSet<>());
        if (Build.VERSION.SDK_INT >= 29) {
            primary = new SessionControllerApi29(context, appOpsManager);
        } else {
            primary = new SessionControllerImpl(context, appOpsManager);
        }
    }

    /**
     * Kind 9 starts the counter at 0, which cancel uses as a run-once flag for the target's
     * onCancel.
     */
    public TypedHolder(CancelTarget hp) {
        kind = 9;
        primary = hp;
        extra = new AtomicInteger(0);
    }

    @Override
    public void cancel() {
        // Kind 0 removes a registry entry. Every other kind takes the run-once path, which
        // requires extra to be the AtomicInteger from the kind-9 constructor.
        switch (kind) {
            case 0:
                OperationEntry request = findRequest();
                OperationRunner trFuture = request == null ? null : request.runner;

                // The entry is removed only when it has a runner. When there is no entry, or an
                // entry without a runner, the registry is left unchanged.
                if (trFuture != null) {
                    OperationRegistry.remove((OperationRegistry) primary, extra);
                }
                return;
            default:
                Object obj = extra;
                // compareAndSet(0, 1) sets the flag on the first call only, so later calls return
                // early and onCancel runs once.
                if (!((AtomicInteger) obj).compareAndSet(0, 1)) {
                    return;
                }
                ((CancelTarget) primary).onCancel();
                return;
        }
    }

    /**
     * Uses the same SDK check as the kind-3 constructor, so on API 29 and newer the controls get
     * the API 29 wrapper.
     */
    public TransportControlsWrapper getTransportControls() {
        MediaController.TransportControls transportControls = ((SessionControllerImpl) primary).mediaController.getTransportControls();
        if (Build.VERSION.SDK_INT >= 29) {
            return new TransportControlsWrapperApi29(transportControls);
        }
        return new TransportControlsWrapper(transportControls);
    }

    /**
     * Kind 15 shares one span list between primary and the SpanGroup behind the writer in extra.
     * commitAll and releaseAll walk primary, while the writer covers the group as a whole.
     */
    public TypedHolder(long blobSpanId, ArrayList span) {
        kind = 15;
        primary = span;
        SpanGroup state = new SpanGroup(blobSpanId, span);
        extra = new SpanGroupWriter(state);
    }

    /**
     * The binder is tried first. If the reference is empty, or the binder call throws
     * RemoteException or SecurityException, the error is logged and the platform controller's
     * state is used. The result is null when the platform also has no state.
     */
    public PlaybackStateInfo getPlaybackState() {
        SessionControllerImpl session = (SessionControllerImpl) primary;

        SessionExtraBinder binder = session.extraBinderRef.get();
        if (binder != null) {
            try {
                return binder.getPlaybackState();
            } catch (RemoteException | SecurityException e) {
                CommonUtils.logError("MediaControllerCompat", "Dead object in getPlaybackState.", e);
            }
        }
        PlaybackState playbackState = session.mediaController.getPlaybackState();
        return playbackState != null ? PlaybackStateInfo.fromPlaybackState(playbackState) : null;
    }

    /**
     * Appends "name=value" to the kind-8 list that toString joins; for example addParam(5, "size")
     * adds "size=5", and a null value is written as "null" by String.valueOf.
     */
    public void addParam(Object value, String name) {
        String formatted = HashUtils.concat(name, "=", String.valueOf(value));

        ((ArrayList) primary).add(formatted);
    }

    /**
     * Cancels any running animation job before replacing the state, so the old job can't keep
     * driving a state that is no longer held. The value restarts at 0.
     */
    public void resetAnimation() {
        Job job = (Job) primary;
        if (job != null) {
            job.cancel(null);
        }
        extra = new AnimatedValueState(FontDefaults.floatConverter, Float.valueOf(0.0f), null, 60);
    }

    /**
     * Kind 18 starts Uninitialized, so this reports an illegal state until extra has been set to
     * another state. The node in primary must be present and attached.
     */
    public void refreshToolbar() {
        ToolbarRequesterState state = (ToolbarRequesterState) extra;
        if (state == ToolbarRequesterState.Uninitialized) {
            Checks.illegalState("ToolbarRequester is not initialized.");
        }
        ToolbarNode instance = (ToolbarNode) primary;

        if (instance == null || !instance.attached) {
            return;
        }

        Job job = instance.pendingJob;

        // A new job is launched only when no earlier one is still active, so at most one refresh
        // runs per node. Nothing is launched when the toolbar state lookup returns null.
        if (job == null || !job.isActive()) {
            ToolbarState navTitle = (ToolbarState) NothingHelper.lookup(instance, ToolbarKeys.KEY);
            if (navTitle != null) {
                instance.pendingJob = CoroutineLauncher.launch(instance.coroutineScope(), null, new Task(instance, navTitle, null, 13), 1);
            }
        }
    }

    /**
     * Releases each span writer in list order; if one throws MediaCacheStorageException the loop
     * stops and the later spans are not released.
     */
    public void releaseAll() throws MediaCacheStorageException {
        for (SpanEntry span : (ArrayList<SpanEntry>) primary) {
            span.writer.release();
        }
    }

    /**
     * Kind 8 keeps the described object in extra, whose simple class name starts toString, and an
     * empty list in primary for addParam.
     */
    public TypedHolder(Object value) {
        kind = 8;
        extra = value;
        primary = new ArrayList<>();
    }

    public void dumpLoaders(String prefix, PrintWriter pw) {
        Object obj = extra;
        SparseLoaderArray loaderInfos = ((LoaderViewModel) obj).loaders;
        if (loaderInfos.size > 0) {
            pw.print(prefix);
            pw.println("Loaders:");
            if (loaderInfos.size > 0) {
                if (loaderInfos.valueAt(0) != null) {
                    Failures.unsupported();
                    return;
                }
                pw.print(prefix);
                pw.print("  #");
                pw.print(loaderInfos.keys[0]);
                pw.print(": ");
                throw null;
            }
        }
    }

    /**
     * Merges any restored bundle that was not consumed with the fresh output of every registered
     * provider. Because putAll runs first, a provider's bundle replaces a restored entry with the
     * same key. The merged bundle is written only when it is non-empty, so restoreState later
     * finds no key and stores null.
     */
    public void saveState(Bundle outState) {
        SavedStateStore savedStateRegistry = (SavedStateStore) primary;

        Dimensions[] dims = new Dimensions[0];
        // An empty pair array yields an empty bundle for the merge to fill.
        Bundle result = BundleUtil.bundleOf(Arrays.copyOf(dims, 0));
        Bundle savedData = (Bundle) savedStateRegistry.restoredState;
        if (savedData != null) {
            result.putAll(savedData);
        }
        SharedLock lock = (SharedLock) savedStateRegistry.lock;
        // Providers are read under the registry's lock, in their LinkedHashMap insertion order, so
        // registration changes can't interleave with the walk.
        synchronized (lock) {
            for (Map.Entry entry : (Set<Map.Entry>) ((LinkedHashMap) savedStateRegistry.providers).entrySet()) {
                String key = (String) entry.getKey();
                BundleProvider value = (BundleProvider) entry.getValue();
                Bundle saved = value.saveState();
                // Throws NullPointerException for a null key before anything is stored under it.
                key.getClass();
                result.putBundle(key, saved);
            }
        }
        if (!result.isEmpty()) {
            outState.putBundle("androidx.lifecycle.BundlableSavedStateRegistry.key", result);
        }
    }

    /**
     * Kind 2 fetches the LoaderViewModel from the given store under a key built from a fixed
     * prefix and the class's qualified name. Asking the same store with the same key returns the
     * instance already kept there, so loaders survive owner re-creation. A null qualified name, as
     * for local or anonymous classes, is rejected.
     */
    public TypedHolder(LifecycleHolder owner, ViewModelStore store) {
        kind = 2;
        primary = owner;
        store.getClass();
        CreationExtras extras = CreationExtras.Empty.INSTANCE;

        extras.getClass();
        ModelProvider factory = new ModelProvider(store, LoaderViewModel.FACTORY, extras);
        KClass klass = ClassRefs.of(LoaderViewModel.class);
        String canonicalName = klass.getQualifiedName();
        if (canonicalName == null) {
            ErrorLog.illegalArgument("Local and anonymous classes can not be ViewModels");
            throw null;
        }
        extra = (LoaderViewModel) factory.get(klass, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(canonicalName));
    }

    /**
     * Attaches the kind-14 saved-state store. restoreState does this itself when the store is not
     * yet attached.
     */
    public void init() {
        ((SavedStateStore) primary).attach();
    }

    /**
     * A negative pid means there is no live process to check. It then asks the package manager
     * whether the package holds the permission; otherwise it checks the pid and uid at runtime.
     * Both compare against 0, the platform's granted value.
     */
    public boolean checkPermission2(CallerInfo attribution, String permission) {
        int pid = attribution.pid;
        Context context = (Context) primary;
        if (pid < 0) {
            return context.getPackageManager().checkPermission(permission, attribution.packageName) == 0;
        }
        return context.checkPermission(permission, pid, attribution.uid) == 0;
    }

    /**
     * Stamps the row with the clock's current time. Under SQLite's INSERT OR IGNORE, a row that
     * breaks a uniqueness constraint is skipped, and an existing row keeps its old last_used. The
     * same tag is passed to execute and invalidate so queries on this table are notified.
     */
    public void insertBlob(long blobSpanId, long len, String key) {
        PlaylistStatements statements = (BlobSpanQueries) extra;
        long lastUsed = ((Number) ((Clock) primary).now()).longValue();

        statements.getClass();
        int tag = -1740748459;
        ((PlaylistDatabase) statements.database).execute(tag, "INSERT OR IGNORE INTO blob_span(key, start, len, last_used) VALUES (?, ?, ?, ?)", new BlobSpanBinder(key, blobSpanId, len, lastUsed));
        statements.invalidate(tag, new QueryMapper(20));
    }

    /**
     * Both maps are copied while holding their own locks, and the results are completed after the
     * locks are released. Callbacks that touch the maps then run without the lock held and can't
     * disturb the iteration.
     */
    public void completeAll(boolean failAll, Status status) {
        Map pending;
        Map barrierPending;
        Map map = (Map) primary;

        synchronized (map) {
            pending = new HashMap((Map) primary);
        }
        Map barrierMap = (Map) extra;
        synchronized (barrierMap) {
            barrierPending = new HashMap(barrierMap);
        }
        for (Map.Entry entry : (Set<Map.Entry>) pending.entrySet()) {
            // With failAll every pending result is completed; otherwise only the entries whose
            // flag is true are completed.
            if (failAll || ((Boolean) entry.getValue()).booleanValue()) {
                ((BasePendingResult) entry.getKey()).c(status);
            }
        }
        // Barrier tasks fail with an ApiException that wraps the same status; the same
        // failAll-or-flag rule picks the entries.
        for (Map.Entry entry2 : (Set<Map.Entry>) barrierPending.entrySet()) {
            if (failAll || ((Boolean) entry2.getValue()).booleanValue()) {
                ((TaskCompletionSource) entry2.getKey()).setException(new ApiException(status));
            }
        }
    }

    /**
     * Ignores drags no larger than one density-independent pixel in pixels. For example, at
     * density 2.75 the threshold is 2.75 px, so a delta of 2.0 does nothing. A larger delta
     * offsets the animated value and restarts the animation job.
     */
    public void applyScrollDelta(float delta, Density density, CoroutineScope scope) {
        float rounded = density.toPx(1.0f);

        if (delta <= rounded) {
            return;
        }

        Callback observer = null;

        StateSnapshot snapshot = RuntimeHelpers.currentSnapshot();
        if (snapshot != null) {
            observer = snapshot.observer();
        }
        // The reads and writes of state run inside the current snapshot. The finally block
        // restores the previous snapshot and observer even when an exception is thrown.
        StateSnapshot previous = RuntimeHelpers.enterSnapshot(snapshot);
        try {
            AnimatedValueState dk = (AnimatedValueState) this.extra;
            float current = ((Number) dk.valueState.getValue()).floatValue();
            // The previous job is cancelled before its state is replaced, so two animations never
            // drive the value at once.
            Job job = (Job) primary;
            if (job != null) {
                job.cancel(null);
            }
            // A running animation keeps its state, shifted by the delta (current 10 and delta 4
            // give 6). An idle one starts a fresh state at -delta.
            if (dk.running) {
                extra = CommonUtils.copyState(dk, current - delta, 0.0f, 30);
            } else {
                extra = new AnimatedValueState(FontDefaults.floatConverter, Float.valueOf(-delta), null, 60);
            }
            // The new job is stored in primary so the next call or resetAnimation can cancel it.
            primary = CoroutineLauncher.launch(scope, null, new AnimationTask(this, null, 12), 3);
        } finally {
            RuntimeHelpers.exitSnapshot(snapshot, previous, observer);
        }
    }

    /**
     * Kind 4 holds only the byte array; extra stays null.
     */
    public TypedHolder(byte[] data) {
        this.kind = 4;
        this.primary = data;
    }

    /**
     * Deletes only the row that matches key, start and len exactly, and leaves the table unchanged
     * when no row matches. The key is null-checked first.
     */
    public void deleteBlob(long blobSpanId, long len, String key) {
        key.getClass();
        PlaylistStatements statements = (BlobSpanQueries) extra;
        statements.getClass();
        int tag = -942324921;
        ((PlaylistDatabase) statements.database).execute(tag, "DELETE FROM blob_span WHERE key = ? AND start = ? AND len = ?", new BlobSpanKeyBinder(key, blobSpanId, len, 0));
        statements.invalidate(tag, new QueryMapper(17));
    }

    /**
     * Resolves the path against the directory in extra, which is the kind-22 widget folder.
     * BitmapFactory.decodeFile returns null when the file is missing or can't be decoded.
     */
    public Bitmap loadBitmap(String path) {
        return BitmapFactory.decodeFile(new File((File) extra, path).getPath());
    }

    /**
     * Writes PNG, which is lossless, so the quality of 100 has no effect. The parent directory
     * must already exist or FileOutputStream throws. If compress throws, the stream is closed with
     * that error suppressed and the error is rethrown; otherwise the stream is closed after
     * compress.
     */
    public void saveBitmap(String path, Bitmap bitmap) throws IOException {
        FileOutputStream stream = new FileOutputStream(new File((File) extra, path));
        try {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                CommonUtils.closeSuppressed(stream, e);
            }
        }
        stream.close();
    }

    /**
     * Does nothing unless bit 4 of the session flags is set. Otherwise it sends the description,
     * converted to MediaDescriptionCompat, and the index as a custom session command.
     */
    public void addQueueItemAt(ItemDescription description, int index) {
        Bundle params;
        SessionControllerImpl controller = (SessionControllerImpl) primary;

        if ((controller.mediaController.getFlags() & 4) == 0) {
            return;
        }
        params = new Bundle();
        params.putParcelable("android.support.v4.media.session.command.ARGUMENT_MEDIA_DESCRIPTION",
                ParcelConverter.convert(description, MediaDescriptionCompat.CREATOR));
        params.putInt("android.support.v4.media.session.command.ARGUMENT_INDEX", index);
        controller.mediaController.sendCommand("android.support.v4.media.session.command.ADD_QUEUE_ITEM_AT", params, null);
    }

    /**
     * Restoring is allowed only before the owner reaches STARTED, and only once. A second call
     * reports "already restored". A call at STARTED or later fails with the current state. The
     * store is attached first if needed.
     */
    public void restoreState(Bundle savedInstanceState) {
        boolean hasState = true;
        SavedStateStore controller = (SavedStateStore) primary;
        LifecycleHolder owner = ((StateRegistryOwner) controller.owner);

        if (!controller.attached) {
            controller.attach();
        }
        if (owner.lifecycle().currentState.compareTo(Lifecycle.State.STARTED) < 0) {
            if (controller.restored) {
                ErrorLog.illegalState("SavedStateRegistry was already restored.");
                return;
            }
            // A missing bundle, or one without the registry key, stores null, so saveState later
            // merges nothing.
            if (savedInstanceState == null || !savedInstanceState.containsKey("androidx.lifecycle.BundlableSavedStateRegistry.key")) {
                hasState = false;
            }

            if (hasState) {
                controller.restoredState = RuntimeHelpers.getBundle("androidx.lifecycle.BundlableSavedStateRegistry.key", savedInstanceState);
            } else {
                controller.restoredState = null;
            }
            controller.restored = true;

            return;
        }

        StateErrors.failWithState(owner.lifecycle().currentState, "performRestore cannot be called when owner is ");
    }

    /**
     * Checks only the first stored coefficient. This is enough because the kind-6 constructor
     * strips leading zeros, so a zero polynomial is stored as {0}.
     */
    public boolean isZero() {
        return ((int[]) extra)[0] == 0;
    }

    /**
     * Any entry already under the key is finished, with false, before a new operation starts for
     * the same key. At most one is live per key.
     */
    @Override
    public OperationResult apply() {
        OperationRegistry registry = (OperationRegistry) primary;
        OperationEntry request = findRequest();
        if (request != null) {
            registry.finish(request, false);
        }
        return registry.start(extra);
    }

    /**
     * Kind 12 forwards the failure to the completer. Other kinds read an output descriptor from
     * primary. A cancellation when targets is 2 is logged only at debug level; any other failure
     * is logged as a warning with the target's name.
     */
    @Override
    public void onFailure(Throwable th) {
        switch (kind) {
            case 12:
                ((CallbackToFutureAdapter.Completer) primary).setException(th);
                return;
            default:
                Object descriptor = primary;
                OutputDescriptor outputNodeDescriptor = (OutputDescriptor) descriptor;

                int targets = outputNodeDescriptor.targets;
                if (targets == 2 && (th instanceof CancellationException)) {
                    ResultChecks.logDebug("SurfaceProcessorNode", "Downstream VideoCapture failed to provide Surface.");
                    return;
                } else {
                    ResultChecks.logWarning("SurfaceProcessorNode", "Downstream node failed to provide Surface. Target: ".concat(TargetUtils.targetName(targets)), th);
                    return;
                }
        }
    }

    /**
     * The group writer is flushed before any span is committed. An exception stops the loop,
     * leaving later spans uncommitted.
     */
    public void commitAll() throws MediaCacheStorageException {
        ((SpanGroupWriter) extra).flush();
        for (SpanEntry cacheSpan : (ArrayList<SpanEntry>) primary) {
            cacheSpan.writer.commit();
        }
    }

    /**
     * Coefficients are stored highest degree first, so 0 returns the constant term and 1 returns
     * the sum of all coefficients. Other points use Horner's rule. For {2,3,5} at 2, the loop
     * computes 2, then 2·2+3, then (2·2+3)·2+5, using the field's multiply and addOrSubtract.
     */
    public int evaluate(int a) {
        GaloisField field = (GaloisField) primary;
        int[] arr = (int[]) extra;

        if (a == 0) {
            return getCoefficient(0);
        }
        if (a == 1) {
            int sum2 = 0;
            for (int j : arr) {
                sum2 = field.addOrSubtract(sum2, j);
            }
            return sum2;
        } else {
            int result = arr[0];
            int i2 = 1;
            while (i2 < arr.length) {
                result = field.addOrSubtract(field.multiply(a, result), arr[i2]);
                i2++;
            }
            return result;
        }
    }

    /**
     * Returns the coefficient of x^a by counting from the end of the array. For {2,3,5}, a=0 reads
     * index 2, which is 5.
     */
    public int getCoefficient(int a) {
        return ((int[]) extra)[((int[]) extra).length - 1 - a];
    }

    /**
     * Walks back through break positions until the character at the position is not whitespace,
     * and returns -1 when none is left. With boundaries 0,2,4,6 over "ab  cd", starting from 4
     * skips 2 (a space) and returns 0.
     */
    @Override
    public int previousWordStart(int i) {
        int index = i;
        do {
            int i2 = ((BreakIterator) extra).preceding(index);
            if (i2 == -1) {
                return -1;
            }
            index = i2;
        } while (Character.isWhitespace(((CharSequence) primary).charAt(index)));
        return index;
    }

    /**
     * Walks back until the character just before the position is not whitespace. Boundary 0 is
     * excluded because there is no character before it. Over "ab  cd" with boundaries 0,2,4,6,
     * starting from 6 skips 4 (a space before it) and returns 2.
     */
    @Override
    public int previousWordEnd(int i) {
        int index = i;
        do {
            int i2 = ((BreakIterator) extra).preceding(index);
            if (i2 == -1 || i2 == 0) {
                return -1;
            }
            index = i2;
        } while (Character.isWhitespace(((CharSequence) primary).charAt(index - 1)));
        return index;
    }

    /**
     * The event goes to the runner only while one exists and is unfinished, inside the current
     * snapshot. With no runner, or a finished one, it returns true without handling the event.
     */
    @Override
    public boolean handleEvent(OperationEvent dragAmount) {
        OperationEntry request = findRequest();
        OperationRunner trFuture = null;
        if (request != null) {
            trFuture = request.runner;
        }
        if (trFuture != null && !trFuture.isFinished()) {
            Callback observer = null;

            StateSnapshot snapshot = RuntimeHelpers.currentSnapshot();
            if (snapshot != null) {
                observer = snapshot.observer();
            }
            StateSnapshot previous = RuntimeHelpers.enterSnapshot(snapshot);

            try {
                return trFuture.handle(dragAmount);
            } finally {
                RuntimeHelpers.exitSnapshot(snapshot, previous, observer);
            }
        }
        return true;
    }

    /**
     * Kind 14 pairs the saved-state store with an action tagged 15 that wraps the same store.
     */
    public TypedHolder(SavedStateStore controller) {
        kind = 14;
        primary = controller;
        extra = new TaggedAction(15, controller);
    }

    /**
     * Walks forward until the character just before the boundary is not whitespace. Over "ab  cd",
     * starting from 2 passes 4 (a space before it) and returns 6.
     */
    @Override
    public int nextWordEnd(int i) {
        int q;
        int index = i;
        do {
            q = ((BreakIterator) extra).following(index);
            if (q == -1) {
                return -1;
            }
            index = q;
        } while (Character.isWhitespace(((CharSequence) primary).charAt(index - 1)));
        return index;
    }

    /**
     * Walks forward until the character at the boundary is not whitespace. The text end is
     * excluded because charAt would be out of range there. Over "ab  cd", starting from 0 passes 2
     * and returns 4.
     */
    @Override
    public int nextWordStart(int i) {
        int index = i;
        do {
            int i2 = ((BreakIterator) extra).following(index);
            if (i2 == -1 || i2 == ((CharSequence) primary).length()) {
                return -1;
            }
            index = i2;
        } while (Character.isWhitespace(((CharSequence) primary).charAt(index)));
        return index;
    }

    public TypedHolder(int kind) {
        this.kind = kind;
        // Kind 5 leaves both fields null. Kinds 13, 18, 19, 21 and 24 set their own containers.
        // Every other kind gets an idle animated float state at 0 with both times at
        // Long.MIN_VALUE, and primary stays null until a job is launched.
        switch (kind) {
            case 5:
                return;
            case 13:
                primary = new LinkedHashMap();
                extra = new LinkedHashMap();
                return;
            case 18:
                extra = ToolbarRequesterState.Uninitialized;
                return;
            case 19:
                primary = new SharedLock(9);
                extra = new CapacityBuffer(16);
                return;
            case 21:
                primary = new ReferenceList(new Reference[16]);
                extra = new ReferenceQueue();
                return;
            case 24:
                primary = Collections.synchronizedMap(new WeakHashMap());
                extra = Collections.synchronizedMap(new WeakHashMap());
                return;
            default:
                ValueConverter converter = FontDefaults.floatConverter;

                Float defaultValue = Float.valueOf(0.0f);
                extra = new AnimatedValueState(converter, defaultValue, (AnimationVector) converter.toVector.invoke(defaultValue), Long.MIN_VALUE, Long.MIN_VALUE, false);
                return;
        }
    }

    /**
     * Kind 12 completes the completer with the value held in extra and ignores v. Other kinds
     * treat v as an output edge, null-check it, and pass it to the effect node found through the
     * descriptor in extra. onFailure reads its descriptor from primary instead.
     */
    @Override
    public void onSuccess(Object v) {
        switch (kind) {
            case 12:
                Void value = (Void) v;
                ((CallbackToFutureAdapter.Completer) primary).set(extra);
                return;
            default:
                OutputEdge edgeInfo = (OutputEdge) v;

                edgeInfo.getClass();

                Object descriptor = extra;
                EdgeDescriptor outputNodeDescriptor = (EdgeDescriptor) descriptor;
                EffectNode videoEffectNode = (EffectNode) outputNodeDescriptor.node;
                videoEffectNode.acceptOutput(edgeInfo);
        }
    }

    /**
     * 0 returns the field's shared zero, and 1 returns this holder itself, not a copy. Any other
     * factor multiplies every coefficient, and the constructor removes any leading zeros the
     * products leave.
     */
    public TypedHolder scale(int i) {
        int[] iArr = (int[]) extra;

        GaloisField field = (GaloisField) primary;
        if (i == 0) {
            return field.zero;
        }
        if (i == 1) {
            return this;
        }
        int length = iArr.length;
        int[] resultElements = new int[length];
        int i3 = 0;
        while (i3 < length) {
            int coefficient = iArr[i3];

            resultElements[i3] = field.multiply(coefficient, i);
            i3++;
        }

        return new TypedHolder(field, resultElements);
    }

    /**
     * Rejects an empty array and strips leading zeros but keeps at least one entry. {0,0,3,1}
     * becomes {3,1}, {0,0} becomes {0}, and a single {0} is kept as given. isZero and getDegree
     * rely on this form.
     */
    public TypedHolder(GaloisField q, int[] arr) {
        kind = 6;
        if (arr.length == 0) {
            ArgumentChecks.failEmpty();
            throw null;
        }
        primary = q;
        int length = arr.length;
        int i = 1;
        if (length > 1 && arr[0] == 0) {
            // strip leading zero coefficients
            while (i < length && arr[i] == 0) {
                i++;
            }

            if (i == length) {
                extra = new int[]{0};

            } else {
                int[] smallerWithoutLeadingZeroes = new int[length - i];
                System.arraycopy(arr, i, smallerWithoutLeadingZeroes, 0, smallerWithoutLeadingZeroes.length);
                extra = smallerWithoutLeadingZeroes;
            }
        } else {
            extra = arr;
        }
    }

    /**
     * Kind 22 pairs the "player_widget" preferences with a widget folder in internal storage,
     * which loadBitmap and saveBitmap resolve paths against.
     */
    public TypedHolder(Context context) {
        kind = 22;
        primary = context.getSharedPreferences("player_widget", 0);
        extra = new File(context.getFilesDir(), "widget");
    }

    @Override
    public String toString() {
        switch (kind) {
            // Produces "LoaderManager{hash in Owner{hash}}". When the owner's simple name is
            // empty, it uses the full class name cut after the last occurrence of the searched
            // character, or the whole name when that character is absent or comes first.
            case 2:
                StringBuilder sb = new StringBuilder(128);
                sb.append("LoaderManager{");
                sb.append(Integer.toHexString(System.identityHashCode(this)));
                sb.append(" in ");

                Object obj = primary;
                LifecycleHolder ownerType = (LifecycleHolder) obj;
                if (ownerType == null) {
                    sb.append("null");
                } else {
                    String name = ownerType.getClass().getSimpleName();
                    if (name.length() <= 0) {
                        int cls = obj.getClass().getName().lastIndexOf(46);
                        if (cls <= 0) {
                            name = obj.getClass().getName();
                        } else {
                            name = obj.getClass().getName().substring(cls + 1);
                        }

                    }
                    sb.append(name);
                    sb.append('{');
                    sb.append(Integer.toHexString(System.identityHashCode(obj)));
                }
                sb.append("}}");
                return sb.toString();
            // Prints terms from the highest degree down and skips zero terms. A coefficient of 1
            // is left out except on the constant, so {1,0,5} prints "x^2 + 5". A negative
            // coefficient is printed as " - " with its absolute value.
            case 6:
                StringBuilder result = new StringBuilder(getDegree() * 8);

                int degree = getDegree();

                for (int i2 = degree; i2 >= 0; i2--) {
                    int coefficient = getCoefficient(i2);
                    if (coefficient != 0) {
                        if (coefficient < 0) {
                            result.append(" - ");
                            coefficient = -coefficient;
                        } else if (result.length() > 0) {
                            result.append(" + ");
                        }
                        if (i2 == 0 || coefficient != 1) {
                            result.append(coefficient);
                        }

                        if (i2 != 0) {
                            if (i2 == 1) {
                                result.append('x');
                            } else {
                                result.append("x^");
                                result.append(i2);
                            }
                        }
                    }
                }
                return result.toString();
            // Produces the container's simple class name followed by the addParam strings joined
            // with ", ", for example "Foo{a=1, b=2}".
            case 8:
                Object container = extra;

                StringBuilder sb2 = new StringBuilder(100);
                sb2.append(container.getClass().getSimpleName());
                sb2.append('{');
                ArrayList items = (ArrayList) primary;
                int itemCount = items.size();
                for (int i = 0; i < itemCount; i++) {
                    sb2.append((String) items.get(i));
                    if (i < itemCount - 1) {
                        sb2.append(", ");
                    }
                }
                sb2.append('}');
                return sb2.toString();
            default:
                return super.toString();
        }
    }

    /**
     * Kind 16 keeps the clock in primary for last_used stamps and the blob-span statements in
     * extra.
     */
    public TypedHolder(PlaylistDatabase database, Clock clock) {
        kind = 16;
        primary = clock;
        ClassRefs.of(SegmentDatabase.Schema.class);
        BlobSpanQueries statements1 = new BlobSpanQueries(database);
        new BlobSpanQueries(database);
        extra = statements1;
    }

    /**
     * Length minus one, so a constant, including the zero polynomial {0}, has degree 0.
     */
    public int getDegree() {
        return ((int[]) extra).length - 1;
    }

    /**
     * Requires both polynomials to share a field. Subtracting zero returns this holder itself.
     * Otherwise each coefficient is negated and the result is added, for example 5 becomes 924 and
     * 0 stays 0.
     */
    public TypedHolder subtract(TypedHolder taint) {
        GaloisField field = (GaloisField) primary;
        if (!field.equals((GaloisField) taint.primary)) {
            ErrorLog.illegalArgument("ModulusPolys do not have same ModulusGF field");
            return null;
        } else if (taint.isZero()) {
            return this;
        } else {
            int[] taintCoefficients = (int[]) taint.extra;
            int[] negativeTaintCoefficients = new int[taintCoefficients.length];

            int i = 0;
            while (true) {
                GaloisField otherField = (GaloisField) taint.primary;
                if (i >= taintCoefficients.length) {
                    return add2(new TypedHolder(otherField, negativeTaintCoefficients));
                }
                int coefficient = taintCoefficients[i];
                otherField.getClass();
                // additive inverse modulo 929
                negativeTaintCoefficients[i] = (929 - coefficient) % 929;

                i++;
            }
        }
    }

    /**
     * Both polynomials must share a field. If either is zero, the other is returned as is. Arrays
     * are stored highest degree first, so they are aligned at their low-order ends: the longer
     * one's extra high-order terms are copied, and the overlap is added. {1,2,3} plus {4,5} gives
     * {1, 2+4, 3+5}.
     */
    public TypedHolder add2(TypedHolder other) {
        GaloisField field = (GaloisField) primary;
        if (!field.equals((GaloisField) other.primary)) {
            ErrorLog.illegalArgument("ModulusPolys do not have same ModulusGF field");
            return null;
        } else if (isZero()) {
            return other;
        } else if (!other.isZero()) {
            int[] smallerCoefficients = (int[]) extra;
            int[] largerCoefficients = (int[]) other.extra;
            if (smallerCoefficients.length > largerCoefficients.length) {
                int[] temp = smallerCoefficients;
                smallerCoefficients = largerCoefficients;
                largerCoefficients = temp;
            }
            int[] sumDiff = new int[largerCoefficients.length];
            int lengthDiff = largerCoefficients.length - smallerCoefficients.length;
            System.arraycopy(largerCoefficients, 0, sumDiff, 0, lengthDiff);
            for (int i = lengthDiff; i < largerCoefficients.length; i++) {
                sumDiff[i] = field.addOrSubtract(smallerCoefficients[i - lengthDiff], largerCoefficients[i]);
            }
            return new TypedHolder(field, sumDiff);
        } else {
            return this;
        }
    }

    /**
     * Builds the product by convolution: every pair of coefficients at positions i and j adds into
     * position i+j, and the result has length a+b-1. {1,1} times {1,1} gives {1,2,1}. A zero
     * factor returns the field's shared zero.
     */
    public TypedHolder multiply(TypedHolder other) {
        GaloisField corrField = (GaloisField) primary;
        if (!corrField.equals((GaloisField) other.primary)) {
            ErrorLog.illegalArgument("ModulusPolys do not have same ModulusGF field");
            return null;
        } else if (isZero() || other.isZero()) {
            return corrField.zero;
        } else {
            int[] aCoefficients = (int[]) extra;
            int aLength = aCoefficients.length;
            int[] bCoefficients = (int[]) other.extra;
            int bLength = bCoefficients.length;
            int[] product = new int[(aLength + bLength) - 1];
            for (int i = 0; i < aLength; i++) {
                int aCoeff = aCoefficients[i];
                for (int j = 0; j < bLength; j++) {
                    int aPlusJ = i + j;
                    product[aPlusJ] = corrField.addOrSubtract(product[aPlusJ], corrField.multiply(aCoeff, bCoefficients[j]));
                }
            }
            return new TypedHolder(corrField, product);
        }
    }

    /**
     * coalesce turns the SUM of an empty table into 0, so the query returns 0 instead of null. The
     * query is registered against the blob_span table, which the other blob statements invalidate
     * with their tags.
     */
    public long totalBlobSize() {
        PlaylistStatements statements = (BlobSpanQueries) extra;

        String[] sizeFn = {"blob_span"};
        int tag = 443748211;
        PlaylistDatabase database = (PlaylistDatabase) statements.database;
        String sql = "SELECT coalesce(sum(len), 0) FROM blob_span";
        QueryMapper mapper = new QueryMapper(18);
        database.getClass();
        PlaylistQuery qr = new PlaylistQuery(tag, sizeFn, database, "BlobSpan.sq", "totalSize", sql, mapper);
        return ((Number) qr.executeAsOne()).longValue();
    }

    /**
     * Shares addQueueItemAt's guard: nothing is sent unless bit 4 of the session flags is set, and
     * only the description goes with the command.
     */
    public void removeQueueItem(ItemDescription description) {
        Bundle params;
        SessionControllerImpl controller = (SessionControllerImpl) primary;

        if ((controller.mediaController.getFlags() & 4) == 0) {
            return;
        }
        params = new Bundle();
        params.putParcelable("android.support.v4.media.session.command.ARGUMENT_MEDIA_DESCRIPTION",
                ParcelConverter.convert(description, MediaDescriptionCompat.CREATOR));
        controller.mediaController.sendCommand("android.support.v4.media.session.command.REMOVE_QUEUE_ITEM", params, null);
    }

    /**
     * Refreshes last_used only on the row that matches key, start and len exactly, so a recently
     * read span gets the clock's current time. No row changes when nothing matches.
     */
    public void touchBlob(long blobSpanId, long len, String key) {
        PlaylistStatements statements = (BlobSpanQueries) extra;
        long lastUsed = ((Number) ((Clock) primary).now()).longValue();

        statements.getClass();
        int tag = 167917645;
        ((PlaylistDatabase) statements.database).execute(tag, "UPDATE blob_span SET last_used = ? WHERE key = ? AND start = ? AND len = ?", new BlobSpanBinder(lastUsed, key, blobSpanId, len, 0));
        statements.invalidate(tag, new QueryMapper(19));
    }

    /**
     * The argument order is primary, kind, extra, unlike the four-argument constructor, which
     * takes extra before primary.
     */
    public TypedHolder(Object primary, int kind, Object extra) {
        this.kind = kind;
        this.primary = primary;
        this.extra = extra;
    }

    /**
     * Reports done when there is no entry or the entry has no runner; otherwise it returns whether
     * the runner has finished.
     */
    @Override
    public boolean isDone() {
        OperationEntry request = findRequest();
        if (request != null) {
            OperationRunner trFuture = request.runner;
            if (trFuture != null) {
                return trFuture.isFinished();
            }
        }
        return true;
    }
}
