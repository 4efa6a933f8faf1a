package unnamed;

import kotlin.jvm.functions.Function2;

/** Kotlin's two-argument function type, as a suspend body on a scope is one: (scope, continuation). */
public interface CoroutineScopeFunction<P1, P2, R> extends Function2<P1, P2, R> {
}
