package unnamed;

/** A state a coroutine body clears when it is done (the radio's loading flag), whatever its holder. */
public interface ImportSource {
    /** The state's value, for a holder that can be read; a bare setter (a method reference) can't. */
    default Object getValue() {
        throw new UnsupportedOperationException("this state is written only");
    }

    void setValue(Object value);
}
