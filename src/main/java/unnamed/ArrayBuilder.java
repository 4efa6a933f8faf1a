/*
 * Collects JSON elements into a list in arrival order, rejecting null; append returns 7 on every
 * call.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Objects;

import kotlinx.serialization.json.JsonElement;

public final class ArrayBuilder implements ContainerFrame {
    public final ArrayList events;

    public ArrayBuilder() {
        super();
        this.events = new ArrayList();
    }

    @Override
    public final byte append(final JsonElement element) {
        Objects.requireNonNull(element);
        this.events.add(element);
        return 7;
    }
}
