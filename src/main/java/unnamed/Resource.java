/*
 * Declares close for something held open; its holder calls it when done with it.
 */
package unnamed;

/** Something held open that has to be closed. */
public interface Resource {
    void close();
}
