package unnamed;

/**
 * Kotlin's Function1 under its short name: a function value of one argument. It is the same thing
 * as ArgCallback, so it goes wherever Compose's hand-ons take one (semantics blocks, effects).
 */
public interface x32 extends ArgCallback {
}
