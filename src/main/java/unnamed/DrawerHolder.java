/*
 * One-method callback for a drawer's content; changed carries the Compose restart flags passed on
 * recomposition.
 */
package unnamed;

/** A drawer's composable content, called again with the restart flags when its scope recomposes. */
public interface DrawerHolder {
    void content(int changed, Composer composer);
}
