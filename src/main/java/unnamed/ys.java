package unnamed;

import androidx.compose.foundation.layout.Arrangement;

/** Compose's Arrangement.Horizontal under its short name: a row's items along it (LazyListHandOn.lazyList). */
public interface ys extends Arrangement.Horizontal {
}
