/*
 * Implementations define what on and off mean; nothing here records which was last called.
 */
package unnamed;

/** What SuspendActionLambda turns on (enable) or off (disable), by its label. */
public interface Observer {
    void enable();

    void disable();
}
