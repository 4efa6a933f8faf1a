/*
 * Holds a PlayerHelper's settings in public mutable fields. As a ten-argument
 * FunctionReferenceImpl, it also serves as a bound function reference. invoke accepts only kind 2,
 * which calls toHeader on the receiver bound at construction.
 */
package unnamed;

import android.content.Context;
import kotlin.jvm.functions.Function10;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * What a PlayerHelper is built from; also, merged with it, a reference to a function of a receiver (kind 2,
 * MediaHeaderFactory.toHeader, with which LambdaDispatcher kind 24 maps each row).
 */
public final class Builder extends FunctionReferenceImpl implements Function10 {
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
    private final int kind;

    /**
     * The first six arguments go to FunctionReferenceImpl as arity, receiver, owner class, name,
     * signature and flags. The seventh is not kept.
     */
    public Builder(int arity, Object receiver, Class<?> owner, String name, String signature, int flags, int unused, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public Object invoke(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8, Object p9) {
        if (kind != 2) {
            throw new IllegalStateException("no reference " + kind);
        }
        // The arguments arrive untyped and are cast in place: p3 and p4 to String and all the
        // others to Long. A value of another type throws ClassCastException.
        return ((MediaHeaderFactory) getBoundReceiver()).toHeader((Long) p0, (Long) p1, (Long) p2, (String) p3, (String) p4,
                (Long) p5, (Long) p6, (Long) p7, (Long) p8, (Long) p9);
    }
}
