/*
 * A single drawer target value, Closed, with no other states.
 */
package unnamed;

/** The value a drawer settles at (ScrollState.state asks whether it may): Closed, drawn away. */
public enum ScrollEvent {
    Closed
}
