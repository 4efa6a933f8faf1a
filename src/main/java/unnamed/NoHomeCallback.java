/*
 * A Callback that does nothing, told apart only by its kind.
 */
package unnamed;

/**
 * The home's callbacks for where no provider gave one (HomeScreenKt's locals' defaults), by kind: 11 takes a
 * message with no host above to show it, 12 a change of the home's configuration with no home to apply it.
 * Either drops what it is given.
 */
public final class NoHomeCallback implements Callback {
    public final int kind;

    public NoHomeCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public Object call(Object value) {
        return kotlin.Unit.INSTANCE;
    }
}
