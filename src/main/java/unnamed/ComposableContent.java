/*
 * Its constructor is package-private; ComposableLambdas.create builds it around a remembered
 * lambda.
 */
package unnamed;

/**
 * A remembered composable lambda (Compose's ComposableLambda) as the navigation host types it;
 * ComposableLambdas.create makes it. Calls hand on to the real lambda (IconComposable).
 */
public final class ComposableContent extends IconComposable {
    ComposableContent(androidx.compose.runtime.internal.ComposableLambda real) {
        super(real);
    }
}
