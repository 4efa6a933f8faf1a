/*
 * Holds one ComposeEnvironment from Compose resources. It is fetched once, when the class is first
 * loaded, and every caller shares it.
 */
package unnamed;

import org.jetbrains.compose.resources.ComposeEnvironment;
import org.jetbrains.compose.resources.ResourceEnvironmentKt;

/**
 * Compose resources' default environment (what LocalComposeEnvironment gives where none is
 * provided): DEFAULT, which reads the locale, theme and density of the composition.
 */
public final class DefaultStateHolder {
    public static final ComposeEnvironment DEFAULT = ResourceEnvironmentKt.getDefaultComposeEnvironment();

    private DefaultStateHolder() {
    }
}
