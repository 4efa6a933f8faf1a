package unnamed;

import kotlinx.coroutines.flow.Flow;

/** A flow of values that a screen shows. */
public interface StateSource extends Flow {
}
