package unnamed;

import kotlinx.coroutines.channels.BufferOverflow;

public final class PaddingUtil {
    private PaddingUtil() {
    }

    /**
     * A channel of the given capacity. The mask says which of Channel()'s optional arguments were left out,
     * as Kotlin passes it: bit 2 set means the overflow policy is the default, SUSPEND.
     */
    public static CommandSource createChannel(int capacity, int mask, BufferOverflow overflow) {
        if ((mask & 2) != 0 || overflow == null) {
            overflow = BufferOverflow.SUSPEND;
        }
        return new CommandSource(capacity, overflow);
    }

    /** createChannel under the name SharedFlowDefaults and ChannelFlowOperator call. */
    public static CommandSource channel(int capacity, int mask, BufferOverflow overflow) {
        return createChannel(capacity, mask, overflow);
    }

    /** Modifier.padding(all) in dp. */
    public static ViewModelRef F(androidx.compose.ui.Modifier modifier, float all) {
        return ViewModelRef.of(ComposeThin.paddingAll(modifier, all));
    }

    /** Modifier.padding(horizontal, vertical) in dp. */
    public static ViewModelRef G(androidx.compose.ui.Modifier modifier, float horizontal, float vertical) {
        return ViewModelRef.of(ComposeThin.paddingSymmetric(modifier, horizontal, vertical));
    }

    /** Modifier.padding(horizontal, vertical) with Kotlin's default mask (bit 0 horizontal, bit 1 vertical: 0 dp). */
    public static ViewModelRef H(androidx.compose.ui.Modifier modifier, float horizontal, float vertical, int mask) {
        return G(modifier, (mask & 1) != 0 ? 0.0F : horizontal, (mask & 2) != 0 ? 0.0F : vertical);
    }

    /** Modifier.padding(start, top, end, bottom) with Kotlin's default mask (bits 0-3 in that order: 0 dp). */
    public static ViewModelRef J(androidx.compose.ui.Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return ViewModelRef.of(ComposeThin.paddingEdges(modifier, (mask & 1) != 0 ? 0.0F : start, (mask & 2) != 0 ? 0.0F : top,
                (mask & 4) != 0 ? 0.0F : end, (mask & 8) != 0 ? 0.0F : bottom));
    }
}
