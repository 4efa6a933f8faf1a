package unnamed;

/**
 * A composable block of three arguments (a receiver scope or item, the composer, the changed
 * flags) under its short name, as a lazy list's item content or a slot: e runs it. It is a
 * ComposableFunction3, so ComposeBridge hands it to Compose.
 */
public interface m42 extends ComposableFunction3 {
    Object e(Object first, Object composer, Object changed);

    @Override
    default Object invoke(Object first, Object second, Object third) {
        return e(first, second, third);
    }
}
