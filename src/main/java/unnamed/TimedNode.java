/*
 * Snapshot record that carries a payload and a revision. copyFrom copies both under the shared
 * lock; copyWithTime builds a record for another id with the same payload and a revision of 0.
 */
package unnamed;

public final class TimedNode extends SnapshotRecord {

    public int revision;
    public PersistentData payload;

    public TimedNode(final long n, final PersistentData payload) {
        super(n);
        this.payload = payload;
    }

    @Override
    public final void copyFrom(final SnapshotRecord value) {
        value.getClass();
        final TimedNode timedNode = (TimedNode)value;
        // Copies both fields inside one lock so they change together.
        synchronized (CoreSupport.lock) {
            this.payload = timedNode.payload;
            this.revision = timedNode.revision;
        }
    }

    @Override
    public final SnapshotRecord copyWithTime(final long n) {
        return new TimedNode(n, this.payload);
    }
}
