/*
 * Wraps an SQLiteProgram, forwarding long and null bindings and close to it.
 */
package unnamed;

import android.database.sqlite.SQLiteProgram;

import java.io.Closeable;

public class SqlBinder implements Closeable {

    public final SQLiteProgram program;


    @Override
    public final void close() {
        this.program.close();
    }

    /**
     * Takes the value first and the 1-based index second, the reverse of SQLiteProgram's argument
     * order.
     */
    public final void bindLong(long value, int n) {
        this.program.bindLong(n, value);
    }

    public final void bindNull(int n) {
        this.program.bindNull(n);
    }

    public SqlBinder(SQLiteProgram sQLiteProgram) {
        sQLiteProgram.getClass();
        this.program = sQLiteProgram;
    }
}
