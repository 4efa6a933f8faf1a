package unnamed;

public final class InFlightLoad {
    public final PendingSource source;
    /**
     * count starts at 0 and is not changed inside this class.
     */
    public int count;

    public InFlightLoad(PendingSource pendingSource) {
        this.source = pendingSource;
    }
}
