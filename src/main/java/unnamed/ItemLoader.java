/*
 * Single-method contract for reloading a playlist item. The answer comes back as a PendingResult
 * that the caller waits on.
 */
package unnamed;

import java.util.List;

/**
 * Resolves a playlist's item again (RefreshTrigger): the entry, the nodes it plays from, the index and the position to
 * start at (-1 and C.TIME_UNSET leave them to the loader); the future settles with what the entry now stands for.
 */
public interface ItemLoader {
    PendingResult load(MediaEntry mediaEntry, List<MediaNode> nodes, int startIndex, long startPositionMs);
}
