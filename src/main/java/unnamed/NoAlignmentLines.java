/*
 * A shared map that is always empty. With an empty entrySet, AbstractMap reports size 0, get
 * returns null and put throws UnsupportedOperationException.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.Set;

/** The empty alignment-line map a layout passes to MeasureScope.layout when it reports none. */
public final class NoAlignmentLines extends AbstractMap<Object, Integer> {
    public static final NoAlignmentLines INSTANCE = new NoAlignmentLines();

    private NoAlignmentLines() {
    }

    @Override
    public Set<Entry<Object, Integer>> entrySet() {
        return Collections.emptySet();
    }
}
