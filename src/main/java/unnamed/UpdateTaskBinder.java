/*
 * Fills the five parameters of the download task state update when the statement runner calls it,
 * in the statement's order rather than the constructor's.
 */
package unnamed;

/** Binds the parameters of the downloadTask state update: state, error message, error code, updated_at, id. */
public final class UpdateTaskBinder implements Callback {
    public final long updatedAt;
    public final String state;
    public final String errorMessage;
    public final String errorCode;
    public final String id;

    public UpdateTaskBinder(long updatedAt, String state, String errorMessage, String errorCode, String id) {
        this.updatedAt = updatedAt;
        this.state = state;
        this.errorMessage = errorMessage;
        this.errorCode = errorCode;
        this.id = id;
    }

    @Override
    public Object invoke(Object statement) {
        RowWriter writer = (RowWriter) statement;
        // The state goes first and the time fourth, although the constructor takes the time first.
        // The id is bound last, at the fifth placeholder.
        writer.bindString(0, state);
        writer.bindString(1, errorMessage);
        writer.bindString(2, errorCode);
        writer.bindLong(3, updatedAt);
        writer.bindString(4, id);
        // Unit is the Callback's empty result.
        return kotlin.Unit.INSTANCE;
    }
}
