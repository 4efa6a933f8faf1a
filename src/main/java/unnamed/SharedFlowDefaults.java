/*
 * Builds two static values once, at class load: a channel created with 8 and DROP_OLDEST overflow,
 * and a SharedFlow over that channel.
 */
package unnamed;

import kotlinx.coroutines.channels.BufferOverflow;

public abstract class SharedFlowDefaults {
    public static final CommandSource sharedBuffer;
    public static final SharedFlow sharedFlow;

    static {
        sharedBuffer = PaddingUtil.channel(8, 4, BufferOverflow.DROP_OLDEST);
        sharedFlow = new SharedFlow(sharedBuffer);
    }
}
