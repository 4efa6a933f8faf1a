/*
 * Wraps the list of track groups; EMPTY stands for an item with none.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

/** The track groups of the current item, such as its audio and video renditions. */
public final class TrackGroups {
    /**
     * One shared instance over Collections.emptyList(), which rejects additions.
     */
    public static final TrackGroups EMPTY = new TrackGroups(Collections.emptyList());

    public final List groups;

    public TrackGroups(List groups) {
        this.groups = groups;
    }
}
