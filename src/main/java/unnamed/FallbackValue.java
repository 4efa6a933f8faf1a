/*
 * Holds one shared resource reader, made once by getDefaultResourceReader when the class is first
 * loaded.
 */
package unnamed;

import org.jetbrains.compose.resources.ResourceReader;
import org.jetbrains.compose.resources.ResourceReaderKt;

/**
 * Compose resources' platform resource reader (what LocalResourceReader gives where none is
 * provided): INSTANCE reads the files under composeResources/.
 */
public final class FallbackValue {
    public static final ResourceReader INSTANCE = ResourceReaderKt.getDefaultResourceReader();

    private FallbackValue() {
    }
}
