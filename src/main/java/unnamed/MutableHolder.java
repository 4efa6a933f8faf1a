/*
 * Holds one replaceable value in a public field, null at first.
 */
package unnamed;

/** A value that can be replaced, and the chart or list that shows it reads. */
public final class MutableHolder {
    public Object value;
}
