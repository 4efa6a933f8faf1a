/*
 * One-method interface; implementations decide how registered listeners are kept and called.
 */
package unnamed;

/** A source of player changes that tells each registered listener of them. */
public interface Notifier {
    void register(Listener listener);
}
