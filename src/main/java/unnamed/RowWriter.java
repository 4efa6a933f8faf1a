/*
 * Forwards every bind straight to the wrapped sqldelight statement and holds no state of its own.
 * bindText, setString and writeString are the same call as bindString, and setLong and writeLong
 * are the same as bindLong, so callers may use any of these names. The boxed Long, Double and
 * Boolean let a null value through to the statement unchanged.
 */
package unnamed;

import app.cash.sqldelight.db.SqlPreparedStatement;

/**
 * sqldelight's SqlPreparedStatement under the names the binders call: setX, writeX and bindText all bind
 * the 0-based parameter on the statement it wraps.
 */
public final class RowWriter implements SqlPreparedStatement {
    /**
     * Set once and final, so a RowWriter always binds to the statement it was built with.
     */
    private final SqlPreparedStatement statement;

    public RowWriter(SqlPreparedStatement statement) {
        this.statement = statement;
    }

    @Override
    public void bindBytes(int index, byte[] bytes) {
        statement.bindBytes(index, bytes);
    }

    @Override
    public void bindLong(int index, Long value) {
        statement.bindLong(index, value);
    }

    @Override
    public void bindDouble(int index, Double value) {
        statement.bindDouble(index, value);
    }

    @Override
    public void bindString(int index, String value) {
        statement.bindString(index, value);
    }

    @Override
    public void bindBoolean(int index, Boolean value) {
        statement.bindBoolean(index, value);
    }

    public void bindText(int index, String value) {
        statement.bindString(index, value);
    }

    public void setString(int index, String value) {
        statement.bindString(index, value);
    }

    public void setLong(int index, Long value) {
        statement.bindLong(index, value);
    }

    public void writeString(int index, String value) {
        statement.bindString(index, value);
    }

    public void writeLong(int index, Long value) {
        statement.bindLong(index, value);
    }
}
