/*
 * One callback that receives the new index whenever it changes.
 */
package unnamed;

/** Told of an index when it changes (a selected tab, a page). */
public interface IndexListener {
    void onIndex(int index);
}
