package unnamed;

import kotlin.jvm.functions.Function1;

/** Kotlin's Function1 under its short name: a function value of one argument. */
public interface x32 extends Function1<Object, Object> {
}
