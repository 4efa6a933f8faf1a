package unnamed;

import java.util.function.Consumer;

/** One event of a listener set: accept is called once with each listener, which the event then informs. */
public interface Consumer2 extends Consumer<Object> {
}
