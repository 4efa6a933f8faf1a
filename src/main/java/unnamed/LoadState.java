/*
 * Models a page load as LOADING, a LoadedState or a Failed, all under one marker interface, so a
 * holder can keep whichever one applies.
 */
package unnamed;

/**
 * Where the loading of a page stands: LOADING until its content arrives, then a LoadedState, or
 * a Failed with the error that stopped it.
 */
public interface LoadState {
    /**
     * A single shared instance, so a state can be tested with == LOADING; toString names it in
     * logs.
     */
    LoadState LOADING = new LoadState() {
        @Override
        public String toString() {
            return "LoadState.LOADING";
        }
    };

    /** The load stopped with error. */
    final class Failed implements LoadState {
        public final Throwable error;

        public Failed(Throwable error) {
            this.error = error;
        }
    }
}
