/*
 * Adapts delayed Crossfade content to Kotlin's three-argument function type, so Crossfade can call
 * it with the state, the raw composer and the flags.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The content of a Crossfade over a shown flag (BoxContent): while the flag holds, content shows
 * once delayMs has passed, so a state that ends sooner never flashes it.
 */
public final class ContentItem implements Function3<Object, Object, Object, Object> {
    public final long delayMs;
    public final ContentActions content;

    public ContentItem(long delayMs, ContentActions content) {
        this.delayMs = delayMs;
        this.content = content;
    }

    @Override
    public Object invoke(Object shown, Object composer, Object changed) {
        // Wraps the raw composer that Crossfade hands in; the wrapper is flushed before its real
        // composer is used and synced afterwards.
        Composer wrapper = Composer.of(composer);
        wrapper.flush();
        // A shown argument that is not a Boolean throws ClassCastException. The callee gets 0
        // rather than changed.
        LambdaHandOn.delayedContent((Boolean) shown, delayMs, ComposeBridge.content0(content), wrapper.real, 0);
        wrapper.sync();
        return Unit.INSTANCE;
    }
}
