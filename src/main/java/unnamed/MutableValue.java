package unnamed;

import androidx.compose.runtime.MutableState;

/** A Compose MutableState of any value, as the screens and effects read and replace it (HolderState). */
public interface MutableValue extends MutableState<Object> {
}
