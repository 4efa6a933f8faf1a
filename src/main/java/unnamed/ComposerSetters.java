/*
 * Applies values and one-time setup to the node Compose is emitting, and shows a selection
 * container. S and P work on the real Compose composer inside the wrapper. S stores the last value
 * it applied in the composer's slot table, so the node sees that value again only when it changes.
 * P acts only while the node is first being inserted.
 */
package unnamed;

import java.util.Objects;

import kotlin.Unit;

/**
 * Compose's Updater for a node being emitted: S set(value, setter), P init(block); j is
 * SelectionContainer(modifier, content).
 */
public final class ComposerSetters {
    private ComposerSetters() {
    }

    /** The value Compose's node setters take: a LocalMap gives its real map. */
    static Object nodeValue(Object value) {
        // A LayoutPolicy also unwraps to its real field, and it is checked before LocalMap;
        // anything else, null included, passes through unchanged.
        if (value instanceof LayoutPolicy) {
            return ((LayoutPolicy) value).real;
        }
        return value instanceof LocalMap ? ((LocalMap) value).real : value;
    }

    /** Updater.set: applies the value to the node when the node is new or the value changed. */
    public static void S(NodeSetter setter, Composer composer, Object value) {
        androidx.compose.runtime.Composer real = composer.real;
        Object nodeValue = nodeValue(value);
        // The unwrapped value is what gets compared and stored, so two LocalMap wrappers around
        // equal maps count as unchanged. While inserting, the value is always applied.
        if (real.getInserting() || !Objects.equals(real.rememberedValue(), nodeValue)) {
            real.updateRememberedValue(nodeValue);
            real.apply(nodeValue, setter.real);
        }
        composer.sync();
    }

    /** Updater.init: runs the block on the node only when it is new. */
    public static void P(Composer composer, NodeInit init) {
        androidx.compose.runtime.Composer real = composer.real;
        if (real.getInserting()) {
            // Unit is passed as the applied value, because init only needs the node.
            real.apply(Unit.INSTANCE, (node, unit) -> {
                init.real.invoke(node);
                return Unit.INSTANCE;
            });
        }
    }

    public static void j(androidx.compose.ui.Modifier modifier, Object content, Composer composer, int changed) {
        // A null modifier becomes the empty Modifier. The caller's changed is not handed on; the
        // callee always gets 0.
        ComposeThin.selectionContainer(modifier == null ? androidx.compose.ui.Modifier.Companion : modifier,
                ComposeBridge.content0(content), composer.real, 0);
        composer.sync();
    }
}
