/*
 * Gathers codes through Flags.addAll, which chains. build copies them into a new set, so codes
 * added after a build do not reach that CommandSet.
 */
package unnamed;

import java.util.LinkedHashSet;

/** Collects command codes into a CommandSet. */
public final class CommandSetBuilder {
    public final Flags flags = new Flags();

    public CommandSet build() {
        return new CommandSet(new LinkedHashSet(flags.codes));
    }

    /** The codes added so far, in the order they were first added. */
    public static final class Flags {
        final LinkedHashSet<Integer> codes = new LinkedHashSet<>();

        public Flags addAll(int... commands) {
            for (int command : commands) {
                // Repeats are ignored and the order of first adds is kept: addAll(3, 1, 3) leaves
                // [3, 1].
                codes.add(command);
            }
            return this;
        }
    }
}
