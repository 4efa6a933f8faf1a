package unnamed;

import java.util.Collections;
import java.util.Set;

/** The commands a player or session takes, as a set of command codes or session commands. */
public final class CommandSet {
    public final Set commands;

    public CommandSet(Set commands) {
        this.commands = Collections.unmodifiableSet(commands);
    }

    public boolean contains(Object command) {
        return commands.contains(command);
    }
}
