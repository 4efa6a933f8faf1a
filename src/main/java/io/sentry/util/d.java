package io.sentry.util;

/**
 * The served Sentry's LazyEvaluator.Evaluator under the short name the app's copy of SentryId's lazy id
 * (UuidValue) implements: a LazyEvaluator runs it through evaluate.
 */
public interface d extends LazyEvaluator.Evaluator<Object> {
    Object a();

    @Override
    default Object evaluate() {
        return a();
    }
}
