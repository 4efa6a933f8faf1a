/*
 * Wraps the incoming list in an ItemList with the stored page size and start time, and returns it
 * through MathFloat.just.
 */
package unnamed;

import java.util.List;

public final class PagedListMapper implements Function {
    public final int pageSize;
    public final long startTime;

    public PagedListMapper(long j, int i) {
        this.pageSize = i;
        this.startTime = j;
    }

    @Override
    public final ListenableResult apply(Object obj) {
        List list = (List) obj;
        return MathFloat.just(new ItemList(this.pageSize, this.startTime, list));
    }
}
