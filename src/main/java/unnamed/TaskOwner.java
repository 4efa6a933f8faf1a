/*
 * Holds the running task's handle; it is volatile, so a swap is seen across threads.
 */
package unnamed;

/** Something that runs one task at a time; task is the running one, or null. */
public final class TaskOwner {
    public volatile TaskHandle task;
}
