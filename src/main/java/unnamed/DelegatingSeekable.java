/*
 * Abstract Seekable that forwards seekability, liveness, duration and seek-point lookup to a
 * wrapped Seekable. Subclasses can override only getDurationUs and getSeekPoints, since the other
 * two are final.
 */
package unnamed;

public abstract class DelegatingSeekable implements Seekable {
    public final Seekable delegate;

    public DelegatingSeekable(Seekable delegate) {
        this.delegate = delegate;
    }

    @Override
    public final boolean isSeekable() {
        return this.delegate.isSeekable();
    }

    @Override
    public final boolean isLive() {
        return this.delegate.isLive();
    }

    @Override
    public long getDurationUs() {
        return this.delegate.getDurationUs();
    }

    @Override
    public SeekPoints getSeekPoints(long timeUs) {
        return this.delegate.getSeekPoints(timeUs);
    }
}
