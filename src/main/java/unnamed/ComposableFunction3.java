package unnamed;

/**
 * Untyped three-argument composable entry point; implementations cast each argument themselves.
 */
public interface ComposableFunction3 extends ComposableBase {
    Object invoke(Object first, Object second, Object third);
}
