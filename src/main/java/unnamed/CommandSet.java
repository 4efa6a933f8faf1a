/*
 * Holds the permitted commands, which may mix plain Integer codes and Companion objects, in a
 * FrozenSet. It answers lookups either by code or by an equal object.
 */
package unnamed;

import java.util.Set;

/** The commands a player or session takes, as a set of command codes or session commands. */
public final class CommandSet {
    /** No commands (a controller that is not connected). */
    public static final CommandSet EMPTY = new CommandSet(java.util.Collections.emptySet());

    public final FrozenSet commands;

    public CommandSet(Set commands) {
        this.commands = new FrozenSet(commands);
    }

    /** Whether the set holds the command of this code, as a code or as a session command. */
    public boolean containsCode(int code) {
        for (Object command : commands) {
            // A Companion matches by its commandCode alone, so a set holding Companion(50001)
            // gives true for 50001. A custom command (code 0) makes containsCode(0) true.
            if (command instanceof Integer && (Integer) command == code || command instanceof Companion && ((Companion) command).commandCode == code) {
                return true;
            }
        }
        return false;
    }

    public boolean contains(Object command) {
        // Matches by equals only, so the Integer 50001 does not find a Companion(50001), unlike
        // containsCode.
        return commands.contains(command);
    }
}
