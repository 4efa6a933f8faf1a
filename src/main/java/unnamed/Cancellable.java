/*
 * A two-step lifecycle: start begins the work and cancel stops it.
 */
package unnamed;

/** Work that can be started and called off. */
public interface Cancellable {
    void start();

    void cancel();
}
