package unnamed

import androidx.compose.ui.input.pointer.PointerInputScope

/** Compose's PointerInputScope (where a pointerInput block reads touches) under the name the bodies use. */
class InputScope(@JvmField val real: PointerInputScope)
