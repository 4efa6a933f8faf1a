/*
 * Takes work as a plain Object, so any kind of task can be handed over.
 */
package unnamed;

/** Takes work to run later. */
public interface Scheduler {
    void schedule(Object work);
}
