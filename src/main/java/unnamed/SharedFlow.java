/*
 * Adapts a CommandSource's channel to a Flow. The constructor builds one receiveAsFlow view and
 * every collect goes to it, so all collectors drain the same channel.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

/**
 * A CommandSource's channel read as a Flow (kotlinx's receiveAsFlow): each value goes to one
 * collector, and values sent before anyone collects wait in the channel.
 */
public final class SharedFlow implements Flow<Object> {
    private final Flow<Object> flow;

    public SharedFlow(CommandSource source) {
        // receiveAsFlow does not cancel the channel when a collector stops, so any values left
        // over stay for the next collector.
        this.flow = FlowKt.receiveAsFlow(source.channel);
    }

    @Override
    public Object collect(FlowCollector<? super Object> collector, Continuation<? super kotlin.Unit> continuation) {
        return flow.collect(collector, continuation);
    }
}
