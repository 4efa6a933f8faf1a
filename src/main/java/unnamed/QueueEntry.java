package unnamed;

/** An entry of a play queue, as it is handed between the queue, its caches and the screens. */
public interface QueueEntry {
}
