package unnamed;

/** A use of the window insets; the host counts the uses and is released when one ends. */
public final class WindowInsets2 {
    public final ResourceController host;

    public WindowInsets2(ResourceController host) {
        this.host = host;
    }
}
