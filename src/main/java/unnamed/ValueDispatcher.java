/*
 * Maps an integer kind, fixed at construction, to one of 30 behaviours applied to the single
 * argument of dispatch. The behaviours include tag checks on channel or pipeline objects,
 * pass-through of strings, extraction of a field or cause, forwarding the text "mediaItem" to
 * another callback, and decoding a SQLDelight cursor row. Most cursor kinds go through readRow,
 * which pulls 25 columns and builds a MediaRow. Kind 5 creates a nested dispatcher of kind 6 and
 * hands it to Checks.forEachItem, so the two pipeline kinds work on the same target. The only
 * state is the final kind field, so one instance can serve any number of calls.
 */
package unnamed;

import app.cash.sqldelight.db.SqlCursor;
import kotlin.Unit;

public final class ValueDispatcher implements Callback {
    /**
     * Selects the branch in dispatch and never changes after construction; any value outside 0 to
     * 28 falls through to the default cursor-decoding branch.
     */
    public final int kind;

    @Override
    public final Object dispatch(Object x) {
        switch (this.kind) {                case 0: {
                ChannelState target = (ChannelState) x;
                // Passes target and 't' to Checks.requireTag; kind 1 differs only in passing 'T'.
                Checks.requireTag(target, 't');
                Unit result = Unit.INSTANCE;
                return result;
            }case 1: {
                ChannelState target = (ChannelState) x;
                Checks.requireTag(target, 'T');
                Unit result = Unit.INSTANCE;
                return result;
            }case 2: {
                // Kinds 2, 4 and 7 do nothing beyond the cast, so a ClassCastException for a wrong
                // argument type is their only observable effect.
                Long target = (Long) x;
                Unit result = Unit.INSTANCE;
                return result;
            }case 3: {
                VideoItem target = (VideoItem) x;
                // Returns the item's value field as it is, with no conversion.
                Object result = target.value;
                return result;
            }case 4: {
                Pipeline target = (Pipeline) x;
                Unit result = Unit.INSTANCE;
                return result;
            }case 5: {
                Pipeline target = (Pipeline) x;
                // If Checks.requireTag throws, nothing is added to the sink; the cast below also
                // needs the pipeline to implement FormatPartSink.
                Checks.requireTag(target, ':');
                ((FormatPartSink) target).add(new FormatPart(new i75(ZeroConstant.ZERO)));
                // Passes a fresh kind-6 dispatcher to Checks.forEachItem with an empty string;
                // whenever that dispatcher runs, it adds a Terminator part after the i75 part
                // added above.
                Checks.forEachItem(target, "", new ValueDispatcher(6));
                Unit result = Unit.INSTANCE;
                return result;
            }case 6: {
                Pipeline target = (Pipeline) x;
                // As in kind 5, the cast to FormatPartSink fails with ClassCastException unless
                // the pipeline also implements that interface.
                Checks.requireTag(target, '.');
                ((FormatPartSink) target).add(new FormatPart(new Terminator()));
                Unit result = Unit.INSTANCE;
                return result;
            }case 7: {
                Long target = (Long) x;
                Unit result = Unit.INSTANCE;
                return result;
            }case 8: {
                Throwable target = (Throwable) x;
                // Returns null when the throwable has no recorded cause.
                Object result = target.getCause();
                return result;
            }case 9: {
                String target = (String) x;
                // Kinds 9 through 13 are identity mappings that return the string unchanged once
                // its type is checked.
                Object result = target;
                return result;
            }case 10: {
                String target = (String) x;
                Object result = target;
                return result;
            }case 11: {
                String target = (String) x;
                Object result = target;
                return result;
            }case 12: {
                String target = (String) x;
                Object result = target;
                return result;
            }case 13: {
                String target = (String) x;
                Object result = target;
                return result;
            }case 14: {
                Callback target = (Callback) x;
                // Kinds 14, 16, 19, 21, 22 and 25 all pass the same literal "mediaItem" to the
                // given callback and discard whatever it returns.
                target.dispatch("mediaItem");
                Unit result = Unit.INSTANCE;
                return result;
            }case 15: {
                SqlCursor target = (SqlCursor) x;
                AudioMetadataFactory audioFactory = AudioMetadataFactory.INSTANCE;
                // The result comes from readRow alone, so kinds 15, 17, 23, 24, 26, 27, 28 and the
                // default branch all decode a row through the same logic.
                Object result = readRow(target);
                return result;
            }case 16: {
                Callback target = (Callback) x;
                target.dispatch("mediaItem");
                Unit result = Unit.INSTANCE;
                return result;
            }case 17: {
                SqlCursor target = (SqlCursor) x;
                VideoMetadataFactory videoFactory = VideoMetadataFactory.INSTANCE;
                Object result = readRow(target);
                return result;
            }case 18: {
                SqlCursor target = (SqlCursor) x;
                // Reads only column 0 through ColumnReader.readId, the same reader readRow uses
                // for its first column.
                Object result = ColumnReader.readId(target, 0);
                return result;
            }case 19: {
                Callback target = (Callback) x;
                target.dispatch("mediaItem");
                Unit result = Unit.INSTANCE;
                return result;
            }case 20: {
                SqlCursor target = (SqlCursor) x;
                // Returns column 0 as a string; SQLDelight's getString yields null for an SQL
                // NULL.
                Object result = target.getString(0);
                return result;
            }case 21: {
                Callback target = (Callback) x;
                target.dispatch("mediaItem");
                Unit result = Unit.INSTANCE;
                return result;
            }case 22: {
                Callback target = (Callback) x;
                target.dispatch("mediaItem");
                Unit result = Unit.INSTANCE;
                return result;
            }case 23: {
                SqlCursor target = (SqlCursor) x;
                TextMetadataFactory textFactory = TextMetadataFactory.INSTANCE;
                Object result = readRow(target);
                return result;
            }case 24: {
                SqlCursor target = (SqlCursor) x;
                ImageMetadataFactory imageFactory = ImageMetadataFactory.INSTANCE;
                Object result = readRow(target);
                return result;
            }case 25: {
                Callback target = (Callback) x;
                target.dispatch("mediaItem");
                Unit result = Unit.INSTANCE;
                return result;
            }case 26: {
                SqlCursor target = (SqlCursor) x;
                ExtrasFactory extrasFactory = ExtrasFactory.INSTANCE;
                Object result = readRow(target);
                return result;
            }case 27: {
                SqlCursor target = (SqlCursor) x;
                ArtworkFactory artworkFactory = ArtworkFactory.INSTANCE;
                Object result = readRow(target);
                return result;
            }case 28: {
                SqlCursor target = (SqlCursor) x;
                ChapterFactory chapterFactory = ChapterFactory.INSTANCE;
                Object result = readRow(target);
                return result;
            }default: {
                // Any kind other than 0 to 28, including negative values, lands here and decodes a
                // cursor row.
                SqlCursor target = (SqlCursor) x;
                GenericFactory genericFactory = GenericFactory.INSTANCE;
                Object result = readRow(target);
                return result;
            }}
            
    }public ValueDispatcher(int i) {this.kind = i;
}public ValueDispatcher(MediaStoreSettings q, Config x, long l) {
// This constructor ignores its arguments and always produces kind 2, which only casts its input to
// Long and returns Unit.
this.kind = 2;
}

    // Reads the 25 columns of the cursor's current row into a MediaRow.
    private static MediaRow readRow(SqlCursor cursor) {
        // Values are gathered into an untyped array and then cast one by one, so each slot's type
        // must match what MediaRow's constructor expects at that position.
        Object[] columns = new Object[25];
        columns[0] = ColumnReader.readId(cursor, 0);
        // getLong and getString return boxed, nullable values, so columns 1 to 19 may carry null
        // straight into MediaRow.
        columns[1] = cursor.getLong(1);
        columns[2] = cursor.getString(2);
        columns[3] = cursor.getString(3);
        columns[4] = cursor.getString(4);
        columns[5] = cursor.getString(5);
        columns[6] = cursor.getString(6);
        columns[7] = cursor.getString(7);
        columns[8] = cursor.getLong(8);
        columns[9] = cursor.getLong(9);
        columns[10] = cursor.getLong(10);
        columns[11] = cursor.getString(11);
        columns[12] = cursor.getString(12);
        columns[13] = cursor.getString(13);
        columns[14] = cursor.getLong(14);
        columns[15] = cursor.getLong(15);
        columns[16] = cursor.getLong(16);
        columns[17] = cursor.getLong(17);
        columns[18] = cursor.getString(18);
        columns[19] = cursor.getString(19);
        // Column 20 is read before 21 because ColumnChain.readAfter receives the already read
        // column20 value; the same pairing holds for columns 22 and 23.
        Long column20 = cursor.getLong(20);
        Long column21 = ColumnChain.readAfter(column20, cursor, 21);
        Long column22 = cursor.getLong(22);
        Long column23 = ColumnChain.readAfter(column22, cursor, 23);
        Long column24 = cursor.getLong(24);
        columns[20] = column20;
        columns[21] = column21;
        columns[22] = column22;
        columns[23] = column23;
        columns[24] = column24;
        if (columns.length != 25) {
            Errors.raise("Expected 25 arguments");
            return null;
        }
        return new MediaRow(((Number) columns[0]).longValue(), (Long) columns[1], (String) columns[2],
                (String) columns[3], (String) columns[4], (String) columns[5], (String) columns[6],
                (String) columns[7], (Long) columns[8], (Long) columns[9], (Long) columns[10],
                (String) columns[11], (String) columns[12], (String) columns[13], (Long) columns[14],
                (Long) columns[15], (Long) columns[16], (Long) columns[17], (String) columns[18],
                (String) columns[19], ((Number) columns[20]).longValue(), ((Number) columns[21]).longValue(),
                ((Number) columns[22]).longValue(), ((Number) columns[23]).longValue(),
                ((Number) columns[24]).longValue());
    }
}
