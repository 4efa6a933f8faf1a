package unnamed;

/** How a drag is followed. */
public final class DragConfig {
}
