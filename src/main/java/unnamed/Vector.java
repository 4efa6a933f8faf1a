/*
 * Holds three numbers for the segment lookup. When built with a raw driver, a mapper and kind 2,
 * it also runs that lookup itself. execute hands the SQL to raw.first with a binder that lets
 * LambdaDispatcher kind 28 fill the placeholders from this object, and the mapper turns the row
 * into a result.
 */
package unnamed;

import kotlin.Unit;

/**
 * The three numbers a query is run with, bound in order as its parameters (LambdaDispatcher kinds 26 to 28). The
 * query itself, with its driver and row mapper, is kind 2: the media segment of stream x (itag), y (last-modified
 * time) whose time range holds z (ms), bound by kind 28, which gives z twice.
 */
public class Vector {
    /**
     * The range test is half-open. A segment starting at 10000 ms with a 5000 ms duration matches
     * z = 12000 but not z = 15000. isInit = 0 skips init segments, and ORDER BY segmentIndex LIMIT
     * 1 picks the lowest index when several match.
     */
    private static final String SEGMENT_AT = "SELECT headerId, itag, lmt, xtag, videoId, startRange, segmentIndex, startMs, durationMs, contentLength "
            + "FROM media_segment WHERE itag = ? AND lmt = ? AND isInit = 0 AND startMs <= ? AND startMs + durationMs > ? ORDER BY segmentIndex LIMIT 1";

    public final long x;
    public final long y;
    public final long z;
    private final Raw raw;
    private final Callback mapper;
    private final int kind;

    public Vector(long x, long y, long z) {
        // With no driver, no mapper and no valid kind, this object only carries the numbers, and
        // execute throws for it.
        this(null, x, y, z, null, -1);
    }

    public Vector(Raw raw, long x, long y, long z, Callback mapper, int kind) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.raw = raw;
        this.mapper = mapper;
        this.kind = kind;
    }

    /** Runs the query: its first row as the mapper makes it, or null when none matches. */
    public Object execute() {
        if (kind != 2) {
            throw new IllegalStateException("no query " + kind);
        }
        // SEGMENT_AT has four placeholders: itag and lmt, then z for both ends of the range.
        return raw.first(SEGMENT_AT, 4, statement -> {
            new LambdaDispatcher(28, this).apply(new RowWriter(statement));
            return Unit.INSTANCE;
        }, mapper::apply);
    }
}
