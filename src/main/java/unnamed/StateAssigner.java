/*
 * Each get call stores a fixed page item into one of two states on a holder, chosen by index, and
 * returns Unit.
 */
package unnamed;

import kotlin.Unit;

public final class StateAssigner implements ResourceProvider {
    public final StateHolder holder;

    public final PageItem value;

    public final int index;

    public StateAssigner(StateHolder holder, PageItem value, int index) {
        this.index = index;
        this.holder = holder;
        this.value = value;
    }

    @Override
    public final Object get() {
        Unit unit = Unit.INSTANCE;

        // Index 2 writes altState, and every other index, including unknown ones, writes
        // mainState.
        switch (this.index) {
            case 0:
                // Only index 0 tolerates a null holder by skipping the write, and it requires a
                // non-null value. The other cases throw when the holder is null.
                StateHolder receiver = this.holder;
                if (receiver != null) {
                    PageItem it = this.value;
                    it.getClass();
                    receiver.mainState.setValue(it);
                }
                return unit;
            case 1:
                this.holder.mainState.setValue(this.value);
                return unit;
            case 2:
                this.holder.altState.setValue(this.value);
                return unit;
            case 3:
                this.holder.mainState.setValue(this.value);
                return unit;
            default:
                this.holder.mainState.setValue(this.value);
                return unit;
        }
    }
}
