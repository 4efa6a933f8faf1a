/*
 * Holds one mutable Disposable handle that callers set and clear directly.
 */
package unnamed;

/** Keeps the handle of a registration until it is disposed; null once it is. */
public final class Tracker {
    public Disposable disposable;
}
