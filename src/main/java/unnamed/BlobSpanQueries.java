/*
 * Adds no statements of its own and only passes the database up to PlaylistStatements.
 */
package unnamed;

/** The statements on the blob_span table (a span of a cached stream: key, start, len, last_used), over its database. */
public final class BlobSpanQueries extends PlaylistStatements {
    public BlobSpanQueries(PlaylistDatabase database) {
        super(database);
    }
}
