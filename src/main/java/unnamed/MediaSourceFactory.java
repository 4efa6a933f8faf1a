package unnamed;

/** Makes the media sources that a player plays from. */
public interface MediaSourceFactory {
}
