package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable

/** Saves a MutableValue by its value, so the value must be one a Bundle can hold (a Destination enum, a String). */
private val MutableValueSaver = Saver<MutableValue, Any>(
    save = { it.value },
    restore = { StateFactory.mutableStateOf(it) },
)

/** rememberSaveable(*inputs) { init() } for a MutableValue, as StateHelpers.rememberSaveable calls it from Java. */
@Composable
fun rememberSaveableValue(inputs: Array<Any?>, init: () -> Any?): MutableValue =
    rememberSaveable(*inputs, saver = MutableValueSaver) { init() as MutableValue }
