/*
 * Interface whose default methods do nothing: fetchItem and fetchRange return an ItemResult
 * holding 0, and countItems and readOffset return 0.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface SourceProvider {

    default Object fetchItem(long key, Continuation continuation) {
        return new ItemResult((long) 0);
    }

    default Object fetchRange(long start, long end, Continuation continuation) {
        return new ItemResult((long) 0);
    }

    default long countItems(long offset, int count) {
        return 0;
    }

    default long readOffset(int index, long start, long end) {
        return 0;
    }
}
