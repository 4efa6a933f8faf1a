package unnamed;

/**
 * A suspend block that the media screens launch (LaunchedEffect, produceState) or hand to a
 * dialog: a Kotlin suspend lambda, so a Function2 of its receiver scope and a Continuation.
 */
public interface LoaderCorLambda {
}
