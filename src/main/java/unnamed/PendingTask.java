package unnamed;

/**
 * Task record whose millisecond timestamp and request are set after construction.
 */
public final class PendingTask extends BaseTask {
    public long timestampMs;
    public Request request;

    public PendingTask() {
        super(0);
    }
}
