/*
 * Holds the single shared DragConfig, DEFAULT; the private constructor keeps the class itself from
 * being created.
 */
package unnamed;

/** The drag configurations the handlers name. */
public final class DragConfigs {
    public static final DragConfig DEFAULT = new DragConfig();

    private DragConfigs() {
    }
}
