package unnamed;

/**
 * A result that someone waits for and that is completed once (kotlinx's CompletableDeferred.complete,
 * under the name the activity and the dispatcher call it by); a later completion is ignored.
 */
public interface Deferred {
    /** Completes with value; false when it was completed before. */
    boolean complete(Object value);
}
