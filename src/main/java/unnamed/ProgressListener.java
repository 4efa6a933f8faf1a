/*
 * Single-method callback; implementations get position and length together on each update.
 */
package unnamed;

/** Told how far what plays is, in whole seconds of its length (TaskFunction kind 1). */
public interface ProgressListener {
    void onProgress(long position, long length);
}
