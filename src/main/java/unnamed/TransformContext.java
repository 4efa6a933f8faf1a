package unnamed;

import androidx.compose.runtime.saveable.SaverScope;

/**
 * Compose's SaverScope under the name Transformer (a Saver copy: map = restore, mapWith = save)
 * takes it by; canBeSaved is the real scope's.
 */
public interface TransformContext extends SaverScope {
}
