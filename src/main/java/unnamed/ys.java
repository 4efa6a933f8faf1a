package unnamed;

import androidx.compose.foundation.layout.Arrangement;

/** Compose's Arrangement.Horizontal under its short name: a row's items along it (h52.j). */
public interface ys extends Arrangement.Horizontal {
}
