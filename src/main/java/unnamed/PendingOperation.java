/*
 * Declares a request's lifecycle. apply starts it and gives an OperationResult, cancel calls it
 * off, isDone reports completion, and handleEvent passes it events.
 */
package unnamed;

/** A request that can be started (apply), called off, asked whether it is done and handed the events it waits on. */
public interface PendingOperation {
    OperationResult apply();

    void cancel();

    boolean isDone();

    /** True when the event is used up here (or nothing waits for it). */
    boolean handleEvent(OperationEvent event);
}
