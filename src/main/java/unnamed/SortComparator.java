package unnamed;

import java.util.Comparator;
import java.util.Map;

/** Orders by kind: 9 puts map entries with the greater value (the later time) first. */
public final class SortComparator implements Comparator<Object> {
    public final int kind;

    public SortComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        if (kind != 9) {
            throw new IllegalStateException("SortComparator kind " + kind);
        }
        return Long.compare(((Number) ((Map.Entry) second).getValue()).longValue(), ((Number) ((Map.Entry) first).getValue()).longValue());
    }
}
