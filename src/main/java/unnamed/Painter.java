/*
 * Wraps one built vector icon so that drawing code can be handed it as a single value.
 */
package unnamed;

/** An icon as the media screens hold it (a built vector, VectorIcon); IconView and IconButtons draw it. */
public final class Painter {
    public final VectorIcon icon;

    public Painter(VectorIcon icon) {
        this.icon = icon;
    }
}
