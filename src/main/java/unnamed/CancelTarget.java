/*
 * A callback interface told when the work it belongs to is cancelled.
 */
package unnamed;

/** What is told when its work is called off. */
public interface CancelTarget {
    void onCancel();
}
