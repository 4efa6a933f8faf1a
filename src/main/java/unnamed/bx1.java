package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/** kotlinx's FlowCollector under its short name: f takes each value the flow emits. */
public interface bx1 extends FlowCollector<Object> {
    Object f(Object value, hv0 continuation);

    @Override
    default Object emit(Object value, Continuation continuation) {
        return f(value, hv0.of(continuation));
    }
}
