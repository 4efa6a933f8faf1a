package unnamed;

import androidx.compose.ui.Alignment;

/** Compose's Alignment.Vertical under its short name: a row's items across it (LazyListHandOn.lazyList). */
public interface u40 extends Alignment.Vertical {
}
