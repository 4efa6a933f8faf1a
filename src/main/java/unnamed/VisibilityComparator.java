/*
 * Orders ImageSource values so that sources counted as visible come before the rest. A source
 * counts as visible only when it is in visibleSet and VisibilityRules.isVisible accepts its
 * stateMap entry for the stored timestamp and mode. All four inputs are fixed at construction, so
 * one comparator gives a consistent order within a single sort.
 */
package unnamed;

import java.util.Comparator;
import kotlin.Pair;
import java.util.HashSet;
import java.util.LinkedHashMap;

public final class VisibilityComparator implements Comparator {
    public final HashSet visibleSet;
    public final LinkedHashMap stateMap;
    public final long timestamp;
    public final ScaleMode mode;

    public VisibilityComparator(HashSet visibleSet, LinkedHashMap stateMap, long timestamp, ScaleMode mode) {
        this.visibleSet = visibleSet;
        this.stateMap = stateMap;
        this.timestamp = timestamp;
        this.mode = mode;
    }

    // Sources that are tracked and visible sort before all others.
    @Override
    public final int compare(Object first, Object second) {
        // Each side is reduced to a hidden flag, and Boolean.compareTo orders false before true. A
        // visible source against a hidden one gives -1, and two hidden sources give 0.
        ImageSource firstSource = (ImageSource) first;
        HashSet set = visibleSet;
        boolean contains = set.contains(firstSource);
        boolean secondHidden = true;
        ScaleMode scaleMode = mode;
        long time = timestamp;
        LinkedHashMap map = stateMap;
        boolean firstHidden;
        if (contains) {
            // Lookups.require is called only for sources in visibleSet, so sources that are not
            // tracked need no stateMap entry.
            Object state = Lookups.require(firstSource, map);
            if (VisibilityRules.isVisible((Pair) state, time, scaleMode)) {
                firstHidden = false;
            } else {
                firstHidden = true;
            }
        } else {
            firstHidden = true;
        }
        Boolean firstValue = firstHidden;
        ImageSource secondSource = (ImageSource) second;
        if (set.contains(secondSource)) {
            Object state = Lookups.require(secondSource, map);
            if (VisibilityRules.isVisible((Pair) state, time, scaleMode)) {
                secondHidden = false;
            }
        }
        return ((Comparable) firstValue).compareTo((Object) Boolean.valueOf(secondHidden));
    }
}
