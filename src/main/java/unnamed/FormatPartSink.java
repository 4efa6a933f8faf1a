/*
 * Receives the parts of a format one at a time, as untyped objects, in the order they occur.
 */
package unnamed;

/** Where the parts of a format go, in order. */
public interface FormatPartSink {
    void add(Object part);
}
