package unnamed;

/** A state that playback, or an item waiting to play, is in; the kinds are told apart by their class. */
public interface PlayState {
}
