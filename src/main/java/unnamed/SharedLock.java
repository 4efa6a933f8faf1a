/*
 * Holds only an int kind; equals is not overridden, so each instance is a separate monitor even
 * when kinds match.
 */
package unnamed;

/** An object to lock on, shared by what reads and changes one state; kind tells the uses apart. */
public final class SharedLock {
    public final int kind;

    public SharedLock(int kind) {
        this.kind = kind;
    }
}
