/*
 * Declares a composable block that takes its restart flags before the composer.
 */
package unnamed;

/** A composable content block, called again with the restart flags when its scope recomposes. */
public interface ContentHolder {
    void content(int changed, Composer composer);
}
