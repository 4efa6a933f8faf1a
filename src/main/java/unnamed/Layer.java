/*
 * Holds one Player, set once at construction and never changed.
 */
package unnamed;

/** A drawn layer: the shape it fills. */
public final class Layer {
    public final Player player;

    public Layer(Player player) {
        this.player = player;
    }
}
