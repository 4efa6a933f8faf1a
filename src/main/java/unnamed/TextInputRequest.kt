/*
 * Holds what starting the input method needs. EditorState points at a field's current EditorNode.
 * That node carries its layout coordinates and the field's state. NodeConfig gathers one request:
 * the value, the keyboard options, the action and change callbacks, and the node's coordinates,
 * state and view configuration. Every field is a mutable, nullable slot that starts null and stays
 * null until something sets it.
 */
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode
import androidx.compose.ui.text.input.ImeOptions

// The types of StateMachineFunction's kind 0, a copy of Compose Android's "start the input method" step
// (LegacyTextInputMethodRequest.startInput, which the desktop artifacts lack): the request takes the field's
// value, options and callbacks, and the text field node's coordinates, state and view configuration.

/** The text input service of a field: node is the field's text input node while it has one. */
class EditorState {
    /**
     * Null whenever the field has no text input node, so every reader has to check it before use.
     */
    @JvmField var node: EditorNode? = null
}

/** A text field's text input node: where it is laid out (primaryOwner) and the field's state (secondaryOwner). */
class EditorNode : Modifier.Node(), CompositionLocalConsumerModifierNode {
    @JvmField var primaryOwner: LayoutCoordinates? = null
    @JvmField var secondaryOwner: Any? = null
}

/** The keyboard options the input method is started with (ImeOptions). */
class InputConfig(@JvmField val real: ImeOptions)

/** What runs when the keyboard's action key (Done, Search, ...) is pressed. */
interface ActionHandler : Callback

/** The view configuration (touch slop, timeouts) a text field's node reads where it sits (LocalKeys.contextService). */
class ContextService(@JvmField val real: androidx.compose.ui.platform.ViewConfiguration)

/** One input method request: what the keyboard edits and whom it tells. */
class NodeConfig {
    /**
     * Each request field is filled one by one, and any field left unset reads as null.
     */
    @JvmField var textValue: Value? = null
    @JvmField var inputConfig: InputConfig? = null
    @JvmField var actionHandler: ActionHandler? = null
    @JvmField var onChange: Callback? = null
    @JvmField var primaryOwner: LayoutCoordinates? = null
    @JvmField var secondaryOwner: Any? = null
    @JvmField var contextService: ContextService? = null
}
