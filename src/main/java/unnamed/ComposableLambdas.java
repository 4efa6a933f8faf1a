/*
 * Both helpers remember the block under its key through the real composer. create returns it
 * wrapped as ComposableContent, and rememberLambda defers to ComposableLambda.F.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Compose's rememberComposableLambda(key, tracked = true, block) as some screens call it: create
 * and rememberLambda keep the block, under its key, across recompositions (ComposableLambda.F).
 */
public final class ComposableLambdas {
    private ComposableLambdas() {
    }

    public static ComposableContent create(int key, Object block, Composer composer) {
        ComposableContent lambda = new ComposableContent(ComposableLambdaKt.rememberComposableLambda(key, true, ComposeBridge.content(block), composer.real, 0));
        // Synced after Compose has used the real composer, as in ComposableLambda.F.
        composer.sync();
        return lambda;
    }

    public static IconComposable rememberLambda(int key, Object block, Composer composer) {
        return ComposableLambda.F(key, block, composer);
    }
}
