package unnamed;

import androidx.compose.foundation.layout.Arrangement;

/** Compose's Arrangement.Vertical under its short name: a column's items along it (h52.j). */
public interface at extends Arrangement.Vertical {
}
