package unnamed;

import androidx.compose.ui.Modifier;

/** Compose's Modifier under its short name. */
public interface co3 extends Modifier {
}
