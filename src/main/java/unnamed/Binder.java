/*
 * A row mapper that accepts only kind 5 and hands each row to a new QueryMapper of kind 11; any
 * other kind throws when it is first invoked, not when it is built.
 */
package unnamed;

/** The row mappers of the playlist statements, by kind: 5 maps a playlist row (as QueryMapper 11 does). */
public final class Binder implements Callback {
    public final int kind;

    public Binder(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object cursor) {
        if (kind != 5) {
            throw new IllegalStateException("Binder kind " + kind);
        }
        return new QueryMapper(11).invoke(cursor);
    }
}
