/*
 * Hands one value between threads: being volatile, a set is seen by any later read on another
 * thread.
 */
package unnamed;

/** One result that a collector or a finished job leaves for others to read; null while there is none. */
public final class ResultSlot {
    public volatile Object value;

    public void set(Object value) {
        this.value = value;
    }
}
