package unnamed;

/**
 * What the screen knows of the video that shows: its size, for the picture-in-picture window's shape. A
 * player's state also holds its event: what it is to do next (a ChannelSwitchEvent), or null.
 */
public final class StateHolder {
    public final VideoSize size;
    public final Object event;
    /** The item a screen shows, and the one it shows beside it, as Compose state. */
    public final LookupResult mainState = States.mutableOf(null);
    public final LookupResult altState = States.mutableOf(null);
    /** A value waiting to be handed on; the one who hands it on clears it. */
    public final LookupResult state = States.mutableOf(null);

    public StateHolder(VideoSize size) {
        this(size, null);
    }

    public StateHolder(VideoSize size, Object event) {
        this.size = size;
        this.event = event;
    }
}
