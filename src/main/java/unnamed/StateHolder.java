package unnamed;

/**
 * What the screen knows of the video that shows: its size, for the picture-in-picture window's shape. A
 * player's state also holds its event: what it is to do next (a ChannelSwitchEvent), or null.
 */
public final class StateHolder {
    public final VideoSize size;
    public final Object event;

    public StateHolder(VideoSize size) {
        this(size, null);
    }

    public StateHolder(VideoSize size, Object event) {
        this.size = size;
        this.event = event;
    }
}
