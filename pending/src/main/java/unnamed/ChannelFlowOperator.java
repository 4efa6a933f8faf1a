/*
 * Channel-backed flow whose behaviour depends on kind. Kind 0 holds a two-argument block that is
 * run directly against the collector. Any other kind holds an Iterable of items and launches one
 * coroutine per item. create rebuilds the same kind with a new context, capacity and overflow
 * policy, so the source survives fusion. produce gives kind 1 its own channel-backed producer and
 * leaves every other kind to the superclass.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

public class ChannelFlowOperator extends ChannelFlow {
    public final int kind;
    public final Object source;

    public ChannelFlowOperator(Object obj, CoroutineTask2 context, int i, BufferOverflow overflow, int i2) {
        super(context, i, overflow);
        this.kind = i2;
        this.source = obj;
    }

    @Override
    public Object collect(ChannelCollector collector, Continuation continuation) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        Object obj = this.source;
        switch (i) {
            case 0:
                Object m = ((Function2) obj).invoke(collector, continuation);
                // The suspended marker must be returned unchanged so the caller suspends too. Any
                // other return value from the block is replaced by Unit.
                if (m == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return m;
                }
                return unit;
            default:
                Collector sendingCollector = new Collector(collector);
                // Each item gets its own coroutine launched on the collector, and all of them
                // share one Collector built around the downstream collector. The method returns
                // Unit without waiting for those coroutines.
                for (Item item : (Iterable<Item>) obj) {
                    CoroutineLauncher.launch(collector, null, new Action(item, sendingCollector, null, 26), 3);
                }
                return unit;
        }
    }

    @Override
    public ChannelFlow create(CoroutineTask2 context, int i, BufferOverflow overflow) {
        int i2 = this.kind;
        Object obj = this.source;
        switch (i2) {
            case 0:
                return new ChannelFlowOperator((Function2) obj, context, i, overflow, 0);
            default:
                return new ChannelFlowOperator((Iterable) obj, context, i, overflow, 1);
        }
    }

    @Override
    public ChannelProducer produce(CoroutineScope scope) {
        switch (this.kind) {
            case 1:
                Action action = new Action(this, null, 24);
                // The channel is created with this flow's configured capacity and the SUSPEND
                // overflow policy.
                CommandSource channel = PaddingUtil.channel(this.capacity, 4, BufferOverflow.SUSPEND);
                CoroutineTask2 context = StoreKeys.newContext(scope, this.context);
                ChannelCollector producer = new ChannelCollector(context, channel);
                // Starting the producer runs an Action built around this operator. The producer is
                // returned at once as the channel that downstream reads from.
                producer.start(Start.DEFAULT, producer, action);
                return producer;
            default:
                return super.produce(scope);
        }
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 0:
                return "block[" + ((Function2) this.source) + "] -> " + super.toString();
            default:
                return super.toString();
        }
    }
}
