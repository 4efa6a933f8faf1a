package unnamed;

import kotlin.jvm.functions.Function0;

/** Kotlin's no-argument function, as the actions handed to buttons and menus are. */
public interface Action extends Function0<Object> {
}
