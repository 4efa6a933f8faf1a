package unnamed;

import androidx.compose.foundation.OverscrollEffect;

/** Compose's OverscrollEffect under its short name: what a lazy list (LazyListHandOn.lazyList) shows when scrolled past its end. */
public interface vd extends OverscrollEffect {
}
