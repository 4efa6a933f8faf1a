/*
 * Runs one of several small Runnable bodies picked by kind, casting target to the type that branch
 * needs. Only kind 19 is handled: it runs a DrawSyncExecutor's pending task.
 */
package unnamed;

/**
 * Small Runnable bodies of several classes in one, chosen by kind; target must be of the type the
 * kind's branch casts to.
 */
public final class IndexedRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public IndexedRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        switch (kind) {
            case 19: {
                // The fully-drawn task asked for before the draw listener was attached runs on
                // the next animation frame, once.
                DrawSyncExecutor executor = (DrawSyncExecutor) target;
                Runnable task = executor.engine;
                // A null engine means no task is waiting, so a repeated frame callback does
                // nothing.
                if (task != null) {
                    task.run();
                    // Clearing engine after the run means a later call finds null and does not run
                    // the task a second time.
                    executor.engine = null;
                }
                return;
            }
            default:
                throw new IllegalArgumentException("unknown runnable kind " + kind);
        }
    }
}
