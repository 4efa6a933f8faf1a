/*
 * An immutable record of what the suggestions remember, held in six raw Set and Map fields fixed
 * at construction. copy builds a new State that takes each field either from the old state or from
 * the argument, so an update replaces a State rather than changing it.
 */
package unnamed;

import java.util.Map;
import java.util.Set;

/**
 * What the suggestions remember: the ids dismissed or excluded, those liked and skipped, when each id
 * was last suggested (sources, id to time in seconds) and the recent times of each category (groups).
 */
public final class State {
    public final Set dismissed;
    public final Set excluded;
    public final Set liked;
    public final Set skipped;
    public final Map sources;
    public final Map groups;

    public State(Set dismissed, Set excluded, Set liked, Set skipped, Map sources, Map groups) {
        this.dismissed = dismissed;
        this.excluded = excluded;
        this.liked = liked;
        this.skipped = skipped;
        this.sources = sources;
        this.groups = groups;
    }

    /** A copy with the given fields; each set bit of mask keeps that field (bit 0 dismissed ... bit 5 groups). */
    public static State copy(State state, Set dismissed, Set excluded, Set liked, Set skipped, Map sources, Map groups, int mask) {
        // A set bit keeps state's field and ignores the argument, and a clear bit takes the
        // argument, null included. For example, mask 59 (bits 0, 1, 3, 4 and 5) keeps everything
        // but liked, which comes from the argument.
        return new State((mask & 1) != 0 ? state.dismissed : dismissed, (mask & 2) != 0 ? state.excluded : excluded,
                (mask & 4) != 0 ? state.liked : liked, (mask & 8) != 0 ? state.skipped : skipped,
                (mask & 16) != 0 ? state.sources : sources, (mask & 32) != 0 ? state.groups : groups);
    }
}
