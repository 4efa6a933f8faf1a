/*
 * Turns a row into a Bucket by a plain cast; a row that is not a Bucket throws ClassCastException.
 */
package unnamed;

/** The library folder a bucket row stands for: the statements' rows are Buckets already. */
public final class BucketMapper {
    private BucketMapper() {
    }

    public static Bucket map(BucketRow row) {
        return (Bucket) row;
    }
}
