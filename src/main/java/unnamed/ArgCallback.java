package unnamed;

import kotlin.jvm.functions.Function1;

/** A function value of one argument, as Compose and the app take them (effects, semantics, handlers). */
public interface ArgCallback extends Function1<Object, Object> {
}
