/*
 * Implementations supply the value on each call; nothing here caches it.
 */
package unnamed;

/** A progress between 0 and 1, read when a progress bar describes itself. */
public interface ProgressSource {
    float getProgress();
}
