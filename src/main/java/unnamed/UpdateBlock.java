/*
 * Carries one node setter so that Updater.set can pass it on to the composer.
 */
package unnamed;

/** A node property setter (ComposeUiNode.SetMeasurePolicy, SetModifier, ...) as the media screens type it for Updater.set. */
public final class UpdateBlock {
    public final NodeSetter setter;

    public UpdateBlock(NodeSetter setter) {
        this.setter = setter;
    }
}
