package unnamed;

/**
 * Kotlin's function-type marker (kotlin.Function) as the composable-lambda interfaces name it, so
 * a ComposableBase is a Kotlin function value wherever one is taken.
 */
public interface ComposableBase extends kotlin.Function<Object> {
}
