package unnamed;

/** A source of media that a player plays from (PlayerApi.setNode, insertNode, removeNode). */
public final class MediaNode {
}
