/*
 * Single-method check where each implementation decides which millisecond values pass.
 */
package unnamed;

/** Says which values (times in milliseconds) a timer takes. */
public interface TimerState {
    boolean accepts(long value);
}
