package unnamed;

/** An entry of a play queue, as it is handed between the queue, its caches and the screens. */
public interface QueueEntry {
    /** Keeps this entry in the playlist cache, with what the caller adds (extra); what the keeping gives. */
    Object saveTo(Cache cache, Long extra);
}
