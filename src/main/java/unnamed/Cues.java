/*
 * Holds a list of cues together with the presentation time they belong to. EMPTY means nothing is
 * shown, with an empty list at time 0.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

/** The subtitle cues shown at one moment of playback. */
public final class Cues {
    public static final Cues EMPTY = new Cues(Collections.emptyList(), 0L);

    public final List cues;
    public final long presentationTimeUs;

    public Cues(List cues, long presentationTimeUs) {
        this.cues = cues;
        this.presentationTimeUs = presentationTimeUs;
    }
}
