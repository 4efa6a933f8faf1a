/*
 * A single-method interface, so a lambda can implement it.
 */
package unnamed;

/** Ends a write that is under way. */
public interface Finisher {
    void finish();
}
