package unnamed;

import androidx.compose.foundation.layout.PaddingValues;

/** Compose's PaddingValues under its short name: a lazy list's content padding (LazyListHandOn.lazyList). */
public interface ra4 extends PaddingValues {
}
