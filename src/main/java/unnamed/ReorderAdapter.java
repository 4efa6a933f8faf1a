/*
 * Declares the one move callback a reorderable list calls with an item's old and new index.
 */
package unnamed;

/** The items of a reorderable list: moveItem moves the item at from to index to (PlayerApi.moveItem has this shape). */
public interface ReorderAdapter {
    void moveItem(int from, int to);
}
