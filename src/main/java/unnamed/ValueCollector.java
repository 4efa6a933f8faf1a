package unnamed;

/** kotlinx's FlowCollector under the name the Java collectors implement: emit(value, continuation). */
public interface ValueCollector extends kotlinx.coroutines.flow.FlowCollector<Object> {
}
