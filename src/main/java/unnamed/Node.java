/*
 * Holds a map of saved screen states, slots that other code fills in, and a Saver that round-trips
 * the map.
 */
package unnamed;

import androidx.compose.runtime.saveable.Saver;
import androidx.compose.runtime.saveable.SaverKt;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * What ComposeHelpers.rememberSearchState keeps: the saved states of the screens a holder shows,
 * by screen key (savedStates), and U the registry above it into which they are handed on. W saves
 * a holder as its map and restores it from one.
 */
public class Node {
    /**
     * Saving hands over the live map. Restoring copies the saved map into a new LinkedHashMap, so
     * the restored node keeps the saved order but not the same map instance.
     */
    public static final Saver W = SaverKt.Saver((scope, node) -> ((Node) node).savedStates,
            saved -> new Node(new LinkedHashMap<>((Map) saved)));

    public final Map savedStates;
    public PropertyAssignment U;
    /** What a drag along the node drives (an Animator; DispatchFunction kind 23). */
    public Object complement;
    /** What a traversal hands its visitor with the node (LambdaDispatcher kind 10). */
    public Object tag;

    public Node(Map savedStates) {
        this.savedStates = savedStates;
    }

    /** The value a position along the node stands for; a plain node takes the position itself. */
    public float compute(float position) {
        return position;
    }
}
