/*
 * Wraps the Kotlin two-argument function a node setter runs, in one final field.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/** A node property setter (ComposeUiNode.SetModifier, SetMeasurePolicy, ...) for Updater.set. */
public final class NodeSetter {
    public final Function2 real;

    public NodeSetter(Function2 real) {
        this.real = real;
    }
}
