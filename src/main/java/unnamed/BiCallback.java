package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * A function value of two arguments: a suspend block (scope, continuation) that an effect runs,
 * or a composable block (composer, changed).
 */
public interface BiCallback extends Function2<Object, Object, Object> {
}
