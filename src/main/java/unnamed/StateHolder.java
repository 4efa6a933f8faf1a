/*
 * Immutable player-screen state plus three mutable Compose states. The public constructors set
 * playback to IdlePhase, live and seeking to false and details to null; copyWith is the only way
 * to set those, and it always carries over event. mainState, altState and state are fresh
 * null-valued states for each instance, so a copy starts them empty rather than sharing the old
 * ones.
 */
package unnamed;

/**
 * What the screen knows of the video that shows: its size, for the picture-in-picture window's shape. A
 * player's state also holds its event: what it is to do next (a ChannelSwitchEvent), or null; and as the
 * script-based player's messages tell it (MultiLambda kind 9), its playback phase, whether it is live,
 * whether a seek is under way, and the video's details.
 */
public final class StateHolder {
    public final VideoSize size;
    public final Object event;
    public final PlaybackPhase playback;
    public final boolean live;
    public final boolean seeking;
    public final VideoDetails details;
    /** The item a screen shows, and the one it shows beside it, as Compose state. */
    public final LookupResult mainState = States.mutableOf(null);
    public final LookupResult altState = States.mutableOf(null);
    /** A value waiting to be handed on; the one who hands it on clears it. */
    public final LookupResult state = States.mutableOf(null);

    public StateHolder(VideoSize size) {
        this(size, null);
    }

    public StateHolder(VideoSize size, Object event) {
        this(size, event, IdlePhase.INSTANCE, false, false, null);
    }

    private StateHolder(VideoSize size, Object event, PlaybackPhase playback, boolean live, boolean seeking, VideoDetails details) {
        this.size = size;
        this.event = event;
        this.playback = playback;
        this.live = live;
        this.seeking = seeking;
        this.details = details;
    }

    /**
     * holder with some of playback, size, live, seeking and details replaced, as Kotlin's copy with
     * its default mask: a set bit (0 playback, 1 size, 2 live, 3 seeking, 4 details) keeps holder's own.
     */
    public static StateHolder copyWith(StateHolder holder, PlaybackPhase playback, VideoSize size, boolean live, boolean seeking, VideoDetails details,
            int defaults) {
        // For example, defaults 30 (bits 1 to 4) keeps size, live, seeking and details and takes
        // only the new playback. Defaults 0 takes every argument. event can never be replaced
        // here.
        return new StateHolder((defaults & 2) != 0 ? holder.size : size, holder.event, (defaults & 1) != 0 ? holder.playback : playback,
                (defaults & 4) != 0 ? holder.live : live, (defaults & 8) != 0 ? holder.seeking : seeking, (defaults & 16) != 0 ? holder.details : details);
    }
}
