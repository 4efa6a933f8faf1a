/*
 * Holds a player's collaborators and mutable playback state, copied from a Builder. The
 * constructor requires a media source factory and builds a Loader from the builder's loader input,
 * clock and bandwidth meter. It starts with an empty pending-load map, no listeners, an unset last
 * update time, a pending count of -1 and state 0.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.util.Pair;
import android.util.SparseArray;

import java.util.concurrent.CopyOnWriteArraySet;

public final class PlayerHelper {
    public static final Defaults DEFAULT = new Defaults(0);
    public final MediaSourceFactory mediaSourceFactory;
    public final Context context;
    public final SparseArray pendingLoads;
    public final BandwidthMeter bandwidthMeter;
    public final Loader loader;
    public final long timeoutMs;
    public final CopyOnWriteArraySet listeners;
    public final Clock clock;
    public final boolean useLazy;
    public TrackSelector trackSelector;
    public Buffer buffer;
    public int rotation;
    public long lastUpdateMs;
    public int pendingCount;
    public int state;
    public Pair lastSize;

    public PlayerHelper(Builder builder) {
        this.context = builder.context;
        this.buffer = new Buffer(4, (byte) 0);
        MediaSourceFactory mediaSourceFactory = builder.mediaSourceFactory;
        // Throws a NullPointerException for a missing media source factory, before the remaining
        // fields are assigned.
        mediaSourceFactory.getClass();
        this.mediaSourceFactory = mediaSourceFactory;
        this.pendingLoads = new SparseArray();
        Tag tag = Constants.DEFAULT;
        Empty empty = Empty.INSTANCE;
        this.useLazy = builder.useLazy;
        BandwidthMeter bandwidthMeter = builder.bandwidthMeter;
        this.bandwidthMeter = bandwidthMeter;
        long j = builder.timeoutMs;
        // a set timeout is stored negated; the unset marker stays as it is
        long startOffset = j != -9223372036854775807L ? -j : -9223372036854775807L;
        // Example: a builder timeout of 5000 is stored as -5000.
        this.timeoutMs = startOffset;
        this.clock = builder.clock;
        // Must come after the clock assignment, because the Loader receives this.clock.
        this.loader = new Loader(builder.loaderInput, this.clock, bandwidthMeter);
        // A copy-on-write set lets listeners be iterated while others are added or removed.
        this.listeners = new CopyOnWriteArraySet();
        Handler handler = new Handler();
        new HandlerCallback(handler);
        this.lastUpdateMs = -9223372036854775807L;
        this.pendingCount = -1;
        this.state = 0;
    }
}
