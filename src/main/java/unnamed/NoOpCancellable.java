/*
 * Shared Cancellable whose start and cancel do nothing, reused through the single static instance.
 */
package unnamed;

public final class NoOpCancellable implements Cancellable {
    public static final NoOpCancellable instance = new NoOpCancellable();

    @Override
    public final void start() {
    }

    @Override
    public final void cancel() {
    }
}
