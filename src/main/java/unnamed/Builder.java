package unnamed;

import android.content.Context;

/** What a PlayerHelper is built from. */
public final class Builder {
    public Context context;
    public MediaSourceFactory mediaSourceFactory;
    public boolean useLazy;
    public BandwidthMeter bandwidthMeter;
    /** -9223372036854775807 (unset) when there is no timeout. */
    public long timeoutMs = -9223372036854775807L;
    public Clock clock;
    public Object loaderInput;
    /** The player a watch-face builder is made for (DispatchFunction kind 3). */
    public Object owner;
}
