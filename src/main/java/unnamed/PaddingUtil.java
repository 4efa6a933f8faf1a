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
}
