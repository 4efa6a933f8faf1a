/*
 * Holds the predicate it was given; it evaluates nothing itself.
 */
package unnamed;

/** A step that lets through what its predicate accepts; with no predicate, everything. */
public final class FilterNode {
    public final Condition predicate;

    public FilterNode(Condition predicate) {
        this.predicate = predicate;
    }
}
