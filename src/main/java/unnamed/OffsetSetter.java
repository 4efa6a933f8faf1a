/*
 * Keeps a dragged offset in two steps: set stores it as pending, and flush copies pending into
 * shown.
 */
package unnamed;

/** Where a gesture moves what it drags (TaskFunction kind 3): set keeps the packed offset, and the holder's flush shows it. */
public final class OffsetSetter {
    public final Holder holder = new Holder();

    public void set(long packed) {
        holder.pending = packed;
    }

    /** The offset that shows (shown): the last one set, once flushed. */
    public static final class Holder {
        long pending;
        /**
         * Only shown is volatile, so a flushed value is visible to other threads.
         */
        public volatile long shown;

        public void flush() {
            shown = pending;
        }
    }
}
