/*
 * Passes its fixed track to whatever TrackListener it is given. Both switch branches call onUpdate
 * the same way, so the variant does not change the behaviour; an argument that is not a
 * TrackListener fails the cast.
 */
package unnamed;

import java.util.function.Consumer;

public final class ConsumerDispatcher implements Consumer<Object> {
    public final int variant;
    public final TrackInfo track;

    public ConsumerDispatcher(final TrackInfo track, final int variant) {
        super();
        this.variant = variant;
        this.track = track;
    }
    
    @Override
    public final void accept(final Object p0) {
        final int variant = this.variant;
        final TrackInfo track = this.track;
        final TrackListener listener = (TrackListener) p0;
        switch (variant) {
            case 0:
                listener.onUpdate(track);
                return;
            default:
                listener.onUpdate(track);
                return;
        }
    }
}
