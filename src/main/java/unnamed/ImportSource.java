/*
 * Lets a finished coroutine body reset a state through one setter.
 */
package unnamed;

/** A state a coroutine body clears when it is done (the radio's loading flag), whatever its holder. */
public interface ImportSource {
    void setValue(Object value);
}
