/*
 * Pairs a list of metadata entries with presentationTimeUs; the list is kept as given.
 */
package unnamed;

import java.util.List;

/** Timed metadata found in a stream (such as stream titles), with the time it belongs to. */
public final class Metadata {
    public final List entries;
    public final long presentationTimeUs;

    public Metadata(List entries, long presentationTimeUs) {
        this.entries = entries;
        this.presentationTimeUs = presentationTimeUs;
    }
}
