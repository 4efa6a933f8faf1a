/*
 * Pairs a queue index with an opaque id, both fixed once built.
 */
package unnamed;

/** Which part of the timeline an event belongs to: the queue item's index and its id. */
public final class MediaPeriodKey {
    public final int windowIndex;
    public final Object uid;

    public MediaPeriodKey(int windowIndex, Object uid) {
        this.windowIndex = windowIndex;
        this.uid = uid;
    }
}
