/*
 * Keeps a player's clock and bandwidth meter beside its input. load hands a page request to the
 * input, which must be a suspend function of two keys: a Function3 with the continuation last.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;

/** Loads media for a player, timing each load on clock and reporting it to bandwidthMeter. */
public final class Loader {
    public final Object input;
    public final Clock clock;
    public final BandwidthMeter bandwidthMeter;
    /** The file system the loader finds its bundles in. */
    public okio.FileSystem storage = okio.FileSystem.SYSTEM;

    public Loader(Object input, Clock clock, BandwidthMeter bandwidthMeter) {
        this.input = input;
        this.clock = clock;
        this.bandwidthMeter = bandwidthMeter;
    }

    /**
     * Loads the page at key, after the page at lastKey (PagingContinuation keeps both while a load waits): the
     * input does the loading, a suspend function of the two keys.
     */
    public Object load(String key, String lastKey, Continuation continuation) {
        // Returns the input's result: the page, or the suspension marker when it suspends. An
        // input of any other type fails here with ClassCastException.
        return ((Function3) input).invoke(key, lastKey, continuation);
    }
}
