/*
 * Dispatches the playlist database's table-emitting and row-mapping callbacks on a fixed kind. The
 * argument's type depends on the kind (an emit function, a cursor or a PlaylistEntry), and an
 * unknown kind throws IllegalStateException.
 */
package unnamed;

import app.cash.sqldelight.db.SqlCursor;
import kotlin.jvm.functions.Function1;

/**
 * The callbacks of the playlist database's statements, by kind: 10 emits the tables a delete of
 * playlists changes (playlist, and track through its cascade); 11 maps a cursor row of
 * "SELECT id, name, createdAt, updatedAt FROM playlist" to a PlaylistRow; 12 gives a backup
 * playlist's row key on the import screen; 17, 19 and 20 emit the table the blob span statements
 * change (blob_span); 18 maps a cursor row of the blob spans' total length to it.
 */
public final class QueryMapper implements Callback {
    public final int kind;

    public QueryMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object argument) {
        switch (kind) {
            case 10: {
                Function1<Object, Object> emit = (Function1<Object, Object>) argument;
                emit.invoke("playlist");
                // Emitting both names means one notifyQueries call reaches listeners of either
                // table.
                emit.invoke("track");
                return kotlin.Unit.INSTANCE;
            }
            case 11: {
                SqlCursor cursor = (SqlCursor) argument;
                // Columns are read by position 0 to 3, so the select's column order must stay id,
                // name, createdAt, updatedAt.
                return PlaylistMapper.INSTANCE.invoke(cursor.getLong(0), cursor.getString(1), cursor.getLong(2), cursor.getLong(3));
            }
            case 12: {
                // The import screen's row key: a backup's playlists differ by name and creation time.
                PlaylistEntry playlist = (PlaylistEntry) argument;
                // Example: createdAt 42 and name Mix give the key 42:Mix.
                return playlist.createdAt + ":" + playlist.name;
            }
            case 17:
            case 19:
            case 20: {
                // The blob span statements (delete, touch, insert) change blob_span only.
                Function1<Object, Object> emit = (Function1<Object, Object>) argument;
                emit.invoke("blob_span");
                return kotlin.Unit.INSTANCE;
            }
            case 18:
                // The blob spans' total length, of "SELECT coalesce(sum(len), 0) FROM blob_span".
                return ((SqlCursor) argument).getLong(0);
            default:
                throw new IllegalStateException("QueryMapper kind " + kind);
        }
    }
}
