/*
 * A single invoke switches on kind and casts payload and the argument to the types that kind
 * expects, so the pair fixed at construction decides the behaviour for the object's whole life.
 * Kinds 0 through 28 have their own cases, and every other value falls to the default, which binds
 * two QueryParams columns. The cases include binding database rows, mapping cursor rows through a
 * ten-argument builder, reordering a playback queue, computing a drawer offset, consuming scroll
 * deltas, setting semantics, hiding window bars and shutting down a recomposition loop.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.view.Window;

import androidx.camera.view.PreviewView;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.ui.semantics.ProgressBarRangeInfo;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.semantics.SemanticsPropertyKey;

import app.cash.sqldelight.db.SqlCursor;

import kotlin.Unit;
import kotlin.jvm.functions.Function10;
import kotlin.ranges.RangesKt;

import kotlinx.serialization.descriptors.SerialDescriptor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CancellationException;

// One class for many single-argument callbacks: [kind] selects the behaviour,
// [payload] holds the captured object.
public final class LambdaDispatcher implements Callback {
    public final int kind;
    /**
     * Must be of the type the chosen kind casts it to; a mismatch only surfaces as a
     * ClassCastException inside invoke.
     */
    public final Object payload;

    public LambdaDispatcher(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (kind) {
            case 0: {
                ResultSlot slot = (ResultSlot) payload;
                Throwable error = (Throwable) arg;
                // The throwable is cast but unused. The slot is cleared whatever the error is.
                slot.set(null);
                return Unit.INSTANCE;
            }
            case 1: {
                DrawerController drawer = (DrawerController) payload;
                Density density = (Density) arg;
                int x = 0;
                // Uses the live swipe offset when it is a number. When it is NaN, an open drawer
                // gives 0 and a closed drawer gives minus the closed offset in pixels. For
                // example, an offset of 12.6 rounds to 13.
                float offset = drawer.swipeState.offset.getFloatValue();
                if (!Float.isNaN(offset)) {
                    x = MathUtils.roundToInt(offset);
                } else if (!drawer.isOpen()) {
                    x = -density.roundToPx(DrawerDefaults.closedOffset);
                }
                // x is packed into the high 32 bits and the low half (y) is left at zero, so 13
                // becomes 13L << 32.
                return new IntOffset((long) x << 32);
            }
            case 2: {
                ShuffleController controller = (ShuffleController) payload;
                Boolean enabled = (Boolean) arg;
                boolean shuffle = enabled;
                PlaybackQueue queue = controller.player.queue;
                // Only the items after the current one are rearranged. With index 2 and six items,
                // start is 3 and positions 3 to 5 are affected; an index at the end gives an empty
                // list and no moves.
                queue.setShuffleEnabled(false);
                QueueState snapshot = queue.getState().getValue();
                int currentIndex = snapshot.index;
                List items = snapshot.items;
                int start = currentIndex + 1;
                List list;
                if (start >= 0 && start < items.size()) {
                    list = CollectionUtils.toList(items.subList(start, items.size()));
                } else {
                    list = EmptyList.INSTANCE;
                }
                if (shuffle) {
                    // The unshuffled upcoming order is saved first, so turning shuffle off later
                    // can restore it.
                    controller.originalOrder = list;
                    list = CollectionUtils.toMutableList(list);
                    Collections.shuffle(list);
                } else {
                    List original = controller.originalOrder;
                    controller.originalOrder = null;
                    if (original != null) {
                        // items of the original order that are still upcoming, then the new ones
                        ArrayList kept = new ArrayList<>();
                        Iterator iterator = original.iterator();
                        while (iterator.hasNext()) {
                            Object item = iterator.next();
                            if (list.contains((QueueItem) item)) {
                                kept.add(item);
                            }
                        }
                        ArrayList added = new ArrayList<>();
                        Iterator iterator1 = list.iterator();
                        while (iterator1.hasNext()) {
                            Object item = iterator1.next();
                            if (!original.contains((QueueItem) item)) {
                                added.add(item);
                            }
                        }
                        // When there is no saved order, the current upcoming list is used as it
                        // is, which makes every move below a no-op.
                        list = CollectionUtils.plus(kept, added);
                    }
                }
                int index = 0;
                // Each item is placed at start + i by searching the queue from that position. A
                // found offset of 0 means the item is already in place, and -1 means it is absent,
                // so neither moves anything.
                for (Object element : list) {
                    int next = index + 1;
                    // The index can only go negative through int overflow after more than
                    // Integer.MAX_VALUE items, and that case throws.
                    if (index < 0) {
                        Indices.throwIndexOverflow();
                        throw null;
                    }
                    QueueItem item = (QueueItem) element;
                    List currentItems = queue.getState().getValue().items;
                    int target = index + start;
                    int found = currentItems.subList(target, currentItems.size()).indexOf(item);
                    if (found > 0) {
                        queue.move(found + target, target);
                    }
                    index = next;
                }
                AtomicStateRef state = controller.shuffleState;
                state.getClass();
                // The shuffle flag is published only after the queue has been reordered.
                state.updateState(null, enabled);
                return Unit.INSTANCE;
            }
            case 3: {
                Registry registry = (Registry) payload;
                // Each listener receives the shared argument together with its own stored
                // argument, in list order.
                for (ListenerEntry entry : registry.listeners) {
                    entry.callback.invoke(arg, entry.argument);
                }
                return Unit.INSTANCE;
            }
            case 4: {
                Activity activity = (Activity) payload;
                ((DisposableEffectScope) arg).getClass();
                return new ActionTask(16, activity);
            }
            case 5: {
                View view = (View) payload;
                ((DisposableEffectScope) arg).getClass();
                // With no window found, the controller stays null, no bars are hidden, and the
                // returned ActionTask holds null.
                Window window = ViewUtils.findWindow(view);
                InsetsController controller = null;
                if (window != null) {
                    controller = new InsetsController(window, view);
                }
                if (controller != null) {
                    InsetsControllerImpl impl = (InsetsControllerImpl) controller.host;
                    impl.hideBars();
                    impl.applyBehavior();
                }
                return new ActionTask(15, controller);
            }
            case 6: {
                ItemRow record = (ItemRow) payload;
                RowWriter writer = (RowWriter) arg;
                // Eleven columns are bound in order, 0 to 10. order and status are widened to
                // long, attributes go through Converters.toText, and column 9 is filled with the
                // current wall-clock time in milliseconds rather than a record field.
                writer.writeString(0, record.name);
                writer.writeString(1, record.label);
                writer.writeString(2, record.detail);
                writer.writeLong(3, (long) record.order);
                writer.writeLong(4, record.size);
                writer.writeLong(5, record.duration);
                writer.writeLong(6, (long) record.status);
                writer.writeString(7, Converters.toText(record.attributes));
                writer.writeString(8, record.note);
                writer.writeLong(9, System.currentTimeMillis());
                writer.writeString(10, record.id);
                return Unit.INSTANCE;
            }
            case 7: {
                Uri uri = (Uri) payload;
                Resolver resolver = (Resolver) arg;
                resolver.getClass();
                Output output = resolver.resolve(uri);
                output.getClass();
                return output;
            }
            case 8: {
                Holder holder = (Holder) payload;
                RowWriter writer = (RowWriter) arg;
                writer.getClass();
                // Binds the same single column as kind 9.
                writer.writeLong(0, holder.id);
                return Unit.INSTANCE;
            }
            case 9: {
                Holder holder = (Holder) payload;
                RowWriter writer = (RowWriter) arg;
                writer.getClass();
                writer.writeLong(0, holder.id);
                return Unit.INSTANCE;
            }
            case 10: {
                NodeVisitor updater = (NodeVisitor) payload;
                Node node = ((NodeWrapper) arg).node;
                // The node's own tag is passed alongside the node itself.
                updater.apply(node, node.tag);
                return Unit.INSTANCE;
            }
            case 11: {
                SerialDescriptor descriptor = (SerialDescriptor) payload;
                int elementIndex = (Integer) arg;
                // Produces text such as "id: kotlin.Long" for an element named id whose
                // descriptor's serial name is kotlin.Long.
                return descriptor.getElementName(elementIndex) + ": "
                        + descriptor.getElementDescriptor(elementIndex).getSerialName();
            }
            case 12: {
                ProgressSource source = (ProgressSource) payload;
                SemanticsReceiver receiver = (SemanticsReceiver) arg;
                // A progress of zero or less sets nothing. Otherwise the range runs from 0 to 1
                // with 0 steps.
                if (source.getProgress() > 0.0F) {
                    ProgressBarRangeInfo range = new ProgressBarRangeInfo(source.getProgress(), RangesKt.rangeTo(0.0F, 1.0F), 0);
                    // delegated property lookups; the results are not used
                    PropertyRef[] refs = Tokens.delegatedProperties;
                    SemanticsPropertyKey key = SemanticsProperties.INSTANCE.getProgressBarRangeInfo();
                    PropertyRef ref = Tokens.delegatedProperties[1];
                    receiver.set(key, range);
                }
                return Unit.INSTANCE;
            }
            case 13: {
                PreviewView view = (PreviewView) payload;
                ((Context) arg).getClass();
                return view;
            }
            case 14: {
                Scheduler scheduler = (Scheduler) payload;
                scheduler.schedule(arg);
                return Unit.INSTANCE;
            }
            case 15: {
                RecompositionLoop loop = (RecompositionLoop) payload;
                Throwable cause = (Throwable) arg;
                CancellationException cancellation = Cancellations.create("Recomposer effect job completed", cause);
                // All state changes happen under loop.lock. With a live effect job, the state
                // moves to ShuttingDown, the job is cancelled, pendingWork is dropped and a
                // completion handler carrying the cause is attached. Without a job, the
                // cancellation is stored as closeCause and the state goes straight to ShutDown.
                synchronized (loop.lock) {
                    EffectJob job = loop.effectJob;
                    if (job != null) {
                        AtomicStateRef state = loop.stateFlow;
                        LoopState next = LoopState.ShuttingDown;
                        state.getClass();
                        state.updateState(null, next);
                        job.cancel(cancellation);
                        loop.pendingWork = null;
                        job.invokeOnCompletion(new MultiLambda(loop, 24, cause));
                    } else {
                        loop.closeCause = cancellation;
                        AtomicStateRef state = loop.stateFlow;
                        LoopState next = LoopState.ShutDown;
                        state.getClass();
                        state.updateState(null, next);
                    }
                }
                return Unit.INSTANCE;
            }
            case 16:
                ((EventSink) payload).accept((Event) arg);
                return Unit.INSTANCE;
            case 17: {
                Transformer transformer = (Transformer) payload;
                Object lookupResult = arg;
                Object result = null;
                // A SourcedValue with a null value still yields a pair, whose first element is
                // null. Any other argument reports "Failed requirement." and returns null.
                if (lookupResult instanceof SourcedValue) {
                    SourcedValue holder = (SourcedValue) lookupResult;
                    if (holder.getValue() != null) {
                        Object value = holder.getValue();
                        value.getClass();
                        result = transformer.map(value);
                    }
                    Object source = holder.source();
                    source.getClass();
                    result = new Pair2(result, source);
                } else {
                    ErrorLog.report("Failed requirement.");
                }
                return result;
            }
            case 18: {
                Condition condition = ((FilterNode) payload).predicate;
                // A node without a predicate accepts every argument.
                return condition != null ? condition.test(arg) : true;
            }
            case 19: {
                IndexListener listener = (IndexListener) payload;
                Integer index = (Integer) arg;
                index.getClass();
                listener.onIndex(index);
                return Unit.INSTANCE;
            }
            case 20: {
                ScrollOffset position = (ScrollOffset) payload;
                float delta = (Float) arg;
                IntValue value = position.value;
                // The fractional remainder left over from earlier calls is added in before
                // clamping to 0..maxValue. For example, with value 10, delta 2.7, accumulator 0.2
                // and max 100: target is about 12.9, rounded is 3, value becomes 13, the
                // accumulator becomes about -0.1, and delta is returned. With value 98, delta 5
                // and accumulator 0: target 103 clamps to 100, value becomes 100, and 2 is
                // returned as the consumed amount.
                float target = value.get() + delta + position.accumulator;
                float clamped = RangeUtils.coerceIn(target, 0.0F, position.maxValue.getFloatValue());
                boolean inRange = target == clamped;
                float consumed = clamped - value.get();
                int rounded = Math.round(consumed);
                value.set(value.get() + rounded);
                position.accumulator = consumed - rounded;
                return !inRange ? consumed : delta;
            }
            case 21: {
                PositionConverter converter = (PositionConverter) payload;
                Offset offset = (Offset) arg;
                // Maps the packed offset from the converter's source bounds into its target bounds
                // and wraps the result as a new Offset.
                long mapped = converter.convert(converter.sourceBounds, offset.packedValue, converter.targetBounds);
                return new Offset(mapped);
            }
            case 22: {
                LayoutResultHolder holder = (LayoutResultHolder) payload;
                TextLayoutResult result = (TextLayoutResult) arg;
                result.getClass();
                holder.layoutResult.setValue(result);
                return Unit.INSTANCE;
            }
            case 23: {
                Function10 builder = (Function10) payload;
                SqlCursor cursor = (SqlCursor) arg;
                // Column 0 goes through ColumnReader, and columns 2, 7 and 9 go through
                // HashUtils.checkedLong with the value read just before each of them. A null
                // videoId or startRange throws before the builder runs.
                Long headerId = ColumnReader.readLong(cursor, 0);
                Long itag = cursor.getLong(1);
                Long lmt = HashUtils.checkedLong(itag, cursor, 2);
                String xtag = cursor.getString(3);
                String videoId = cursor.getString(4);
                videoId.getClass();
                Long startRange = cursor.getLong(5);
                startRange.getClass();
                Long segmentIndex = cursor.getLong(6);
                Long startMs = HashUtils.checkedLong(segmentIndex, cursor, 7);
                Long durationMs = cursor.getLong(8);
                Long contentLength = HashUtils.checkedLong(durationMs, cursor, 9);
                return builder.invoke(headerId, itag, lmt, xtag, videoId, startRange, segmentIndex, startMs, durationMs, contentLength);
            }
            case 24: {
                Function10 builder = (Function10) payload;
                SqlCursor cursor = (SqlCursor) arg;
                // Same ten-column mapping as kind 23.
                Long headerId = ColumnReader.readLong(cursor, 0);
                Long itag = cursor.getLong(1);
                Long lmt = HashUtils.checkedLong(itag, cursor, 2);
                String xtag = cursor.getString(3);
                String videoId = cursor.getString(4);
                videoId.getClass();
                Long startRange = cursor.getLong(5);
                startRange.getClass();
                Long segmentIndex = cursor.getLong(6);
                Long startMs = HashUtils.checkedLong(segmentIndex, cursor, 7);
                Long durationMs = cursor.getLong(8);
                Long contentLength = HashUtils.checkedLong(durationMs, cursor, 9);
                return builder.invoke(headerId, itag, lmt, xtag, videoId, startRange, segmentIndex, startMs, durationMs, contentLength);
            }
            case 25: {
                Function10 builder = (Function10) payload;
                SqlCursor cursor = (SqlCursor) arg;
                // Same ten-column mapping as kind 23.
                Long headerId = ColumnReader.readLong(cursor, 0);
                Long itag = cursor.getLong(1);
                Long lmt = HashUtils.checkedLong(itag, cursor, 2);
                String xtag = cursor.getString(3);
                String videoId = cursor.getString(4);
                videoId.getClass();
                Long startRange = cursor.getLong(5);
                startRange.getClass();
                Long segmentIndex = cursor.getLong(6);
                Long startMs = HashUtils.checkedLong(segmentIndex, cursor, 7);
                Long durationMs = cursor.getLong(8);
                Long contentLength = HashUtils.checkedLong(durationMs, cursor, 9);
                return builder.invoke(headerId, itag, lmt, xtag, videoId, startRange, segmentIndex, startMs, durationMs, contentLength);
            }
            case 26: {
                Vector vector = (Vector) payload;
                RowWriter writer = (RowWriter) arg;
                writer.getClass();
                // Binds the same three columns as kind 27.
                writer.writeLong(0, vector.x);
                writer.writeLong(1, vector.y);
                writer.writeLong(2, vector.z);
                return Unit.INSTANCE;
            }
            case 27: {
                Vector vector = (Vector) payload;
                RowWriter writer = (RowWriter) arg;
                writer.getClass();
                writer.writeLong(0, vector.x);
                writer.writeLong(1, vector.y);
                writer.writeLong(2, vector.z);
                return Unit.INSTANCE;
            }
            case 28: {
                Vector vector = (Vector) payload;
                RowWriter writer = (RowWriter) arg;
                writer.getClass();
                writer.writeLong(0, vector.x);
                writer.writeLong(1, vector.y);
                // z is bound twice, at indexes 2 and 3, so the statement expects four parameters.
                long z = vector.z;
                writer.writeLong(2, z);
                writer.writeLong(3, z);
                return Unit.INSTANCE;
            }
            default: {
                // Reached for any kind outside 0 to 28, including negative values.
                QueryParams params = (QueryParams) payload;
                RowWriter writer = (RowWriter) arg;
                writer.getClass();
                writer.writeLong(0, params.x);
                writer.writeLong(1, params.y);
                return Unit.INSTANCE;
            }
        }
    }

    // the third argument is ignored
    public LambdaDispatcher(Object payload, int kind, Object unused) {
        // Takes payload before kind, the reverse of the other constructor.
        this.kind = kind;
        this.payload = payload;
    }
}
