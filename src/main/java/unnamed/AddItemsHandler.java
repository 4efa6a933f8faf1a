package unnamed;

/** Decides what is queued when a controller of the session adds items. */
public interface AddItemsHandler {
}
