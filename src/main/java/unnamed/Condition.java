/*
 * Declares a single-method predicate over an untyped value; implementations decide what passes.
 */
package unnamed;

/** A test a value passes or fails. */
public interface Condition {
    boolean test(Object value);
}
