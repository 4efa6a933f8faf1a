/*
 * Two checks an implementation answers, one against a Predicate and one against a Snapshot.
 */
package unnamed;

/** Tells whether a predicate or a snapshot matches it. */
public interface Matcher {
    boolean matches(Predicate predicate);

    boolean test(Snapshot snapshot);
}
