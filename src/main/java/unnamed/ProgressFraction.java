/*
 * Exposes one fraction, read each time it is asked for.
 */
package unnamed;

/** Something that has made progress from 0 (not started) to 1 (done). */
public interface ProgressFraction {
    float fraction();
}
