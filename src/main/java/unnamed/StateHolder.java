package unnamed;

/** What the screen knows of the video that shows: its size, for the picture-in-picture window's shape. */
public final class StateHolder {
    public final VideoSize size;

    public StateHolder(VideoSize size) {
        this.size = size;
    }
}
