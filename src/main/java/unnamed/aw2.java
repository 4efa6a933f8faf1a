package unnamed;

import androidx.compose.foundation.lazy.LazyListState;

/** Compose's LazyListState (a final class) under its short name: the real state of a lazy list (h52.j). */
public final class aw2 {
    public final LazyListState real;

    public aw2(LazyListState real) {
        this.real = real;
    }
}
