/*
 * Exposes ComposeUiNode.Companion to Java as a static field; the private constructor prevents
 * instances.
 */
package unnamed;

/** Compose's ComposeUiNode as the media screens name it: companion is ComposeUiNode.Companion (the node factory and setters live in ComposeNodes). */
public final class ComposeUiNode {
    public static final androidx.compose.ui.node.ComposeUiNode.Companion companion = androidx.compose.ui.node.ComposeUiNode.Companion;

    private ComposeUiNode() {
    }
}
