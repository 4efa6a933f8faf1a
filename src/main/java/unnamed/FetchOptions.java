/*
 * Both fields are volatile, so a write on one thread is seen by readers on others.
 */
package unnamed;

/**
 * What a fetch carries besides its request: the script handle opened for it, and the loader that
 * serves it once one is set (reading it before then fails).
 */
public final class FetchOptions {
    public volatile Object handle;
    public volatile Object loader;
}
