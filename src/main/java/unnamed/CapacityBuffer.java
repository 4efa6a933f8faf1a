/*
 * An ArrayDeque of Objects with only an initial-capacity constructor; like ArrayDeque, it rejects
 * null elements.
 */
package unnamed;

import java.util.ArrayDeque;

/** A queue of pending items, made with room for a number of them; it grows past that when needed. */
public final class CapacityBuffer extends ArrayDeque<Object> {
    public CapacityBuffer(int capacity) {
        super(capacity);
    }
}
