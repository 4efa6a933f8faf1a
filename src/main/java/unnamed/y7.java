package unnamed;

import androidx.compose.ui.Alignment;

/** Compose's Alignment.Horizontal under its short name: a column's items across it (LazyListHandOn.lazyList). */
public interface y7 extends Alignment.Horizontal {
}
