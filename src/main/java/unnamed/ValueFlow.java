/*
 * Java code reads the current value through getValue.
 */
package unnamed;

/** A saved-state value that is also a flow (SavedStateHandle's getStateFlow): its current value is saved. */
public interface ValueFlow {
    Object getValue();
}
