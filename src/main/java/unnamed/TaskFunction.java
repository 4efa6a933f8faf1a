/*
 * A Callback whose kind, fixed at construction, selects one of nine unrelated actions on target,
 * using input and the long amount. Every branch but the default acts for its side effect and
 * returns Unit; the default returns a MediaHeader produced by running a query. The casts on target
 * and input depend on kind, so a mismatched pair fails with ClassCastException when applied.
 */
package unnamed;

import java.util.ArrayList;
import kotlin.Unit;
import java.util.Iterator;
import java.util.List;
import app.cash.sqldelight.TransactionWithoutReturn;

public final class TaskFunction implements Callback {
    public final int kind;
    public final long amount;
    public final Object target;

    public TaskFunction(long amount, Object target, int kind) {
        this.kind = kind;
        this.amount = amount;
        this.target = target;
    }

    @Override
    public final Object apply(Object input) {
        int kind = this.kind;
        long amount = this.amount;
        Unit unit = Unit.INSTANCE;
        Object target = this.target;
        switch (kind) {
            case 0:
                Cache cache = (Cache) target;
                TransactionWithoutReturn event2 = (TransactionWithoutReturn) input;
                // Saves the cache's current snapshot under the key amount.
                cache.store(amount, Cache.snapshotOf(cache));
                return unit;
            case 1:
                ProgressListener function2 = (ProgressListener) target;
                // Divides the input by 1000 with integer division and clamps the result to [0,
                // amount] before reporting. For example, with amount 3 an input of 5500 reports 3,
                // and -2500 reports 0.
                function2.onProgress(MathFloat.clamp(((Long) input) / 1000L, 0L, amount), amount);
                return unit;
            case 2:
                List list = (ArrayList) target;
                RowWriter rowWriter = (RowWriter) input;
                // Row layout: column 0 is "PAUSED", column 1 is amount, then each string of the
                // list in order from column 2. A two-item list fills columns 2 and 3.
                rowWriter.setString(0, "PAUSED");
                rowWriter.setLong(1, amount);
                Iterator it = list.iterator();
                int column = 2;
                while (it.hasNext()) {
                    rowWriter.setString(column, (String) it.next());
                    column++;
                }
                return unit;
            case 3:
                OffsetSetter offsetSetter = (OffsetSetter) target;
                PackedOffset focusOffset = (PackedOffset) ((TextPagePaint) input).getFocusOffset();
                // Combines the page's focus offset with amount, stores the result, then flushes
                // the holder.
                offsetSetter.set(PackedOffset.combine(focusOffset.packed, amount));
                offsetSetter.holder.flush();
                return unit;
            case 4:
                ReadOnlyState readOnlyState = (ReadOnlyState) target;
                DrawContext drawContext = (DrawContext) input;
                // The state value is clamped to [0, 1] before it is used as alpha, e.g. 1.4
                // becomes 1.0; amount is passed as the first long argument.
                float alpha = MathFloat.clampFloat(((Number) readOnlyState.getValue()).floatValue(), 0.0f, 1.0f);
                DrawContext.drawBlock$default(drawContext, amount, 0L, 0L, alpha, 118);
                return unit;
            case 5:
                ResourceProvider resourceProvider = (ResourceProvider) target;
                DrawContext drawContext2 = (DrawContext) input;
                // Unlike kind 4, the provider's value is passed as alpha without clamping.
                DrawContext.drawBlock$default(drawContext2, amount, 0L, 0L, ((Number) (resourceProvider.check())).floatValue(), 118);
                return unit;
            case 6:
                ((ListState) target).setPosition((long) (((Float) input).floatValue() * ((float) amount)));
                return unit;
            case 7:
                Callback callback = (Callback) target;
                Float f = (Float) input;
                // With a null callback nothing happens. Otherwise the callback receives null when
                // the input is null or amount isn't positive, and the truncated product otherwise,
                // e.g. 0.5 and 90 give 45.
                if (callback != null) {
                    callback.apply((f == null || amount <= 0) ? null : Long.valueOf((long) (f.floatValue() * ((float) amount))));
                }
                return unit;
            default:
                // Runs a query on the factory's statements with the range's index and position
                // plus amount, mapping rows through the factory's toHeader method, and returns the
                // executed result as a MediaHeader.
                ArtworkStore artworkStore = (ArtworkStore) target;
                RangeSpec rangeSpec = (RangeSpec) input;
                MediaHeaderFactory factory = (MediaHeaderFactory) artworkStore.source;
                int index = rangeSpec.index;
                long position = rangeSpec.position;
                Raw raw = factory.statements;
                return (MediaHeader) new Vector(raw, index, position, amount, new LambdaDispatcher(24, new Builder(10, factory, MediaHeaderFactory.class, "toHeader", "toHeader(JJJLjava/lang/String;Ljava/lang/String;JJJJJ)Lio/eltavan/ytmedia/sabr/MediaHeader;", 0, 0, 2)), 2).execute();
        }
    }

    /**
     * Sets the same three fields as the first constructor, with target taken before amount.
     */
    public TaskFunction(Object target, long amount, int kind) {
        this.kind = kind;
        this.target = target;
        this.amount = amount;
    }
}
