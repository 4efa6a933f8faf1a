package unnamed;

import java.util.function.Function;

/** Java's one-argument function, as the steps that take and return any value are. */
public interface ObjectFunction extends Function<Object, Object> {
}
