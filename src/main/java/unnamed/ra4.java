package unnamed;

import androidx.compose.foundation.layout.PaddingValues;

/** Compose's PaddingValues under its short name: a lazy list's content padding (h52.j). */
public interface ra4 extends PaddingValues {
}
