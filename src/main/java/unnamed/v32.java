package unnamed;

import kotlin.jvm.functions.Function0;

/** Kotlin's Function0 under its short name: a function value of no arguments. */
public interface v32 extends Function0<Object> {
}
