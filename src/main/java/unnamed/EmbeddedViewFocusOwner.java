package unnamed;

/**
 * Declares the single call that supplies an embedded view's focus rectangle.
 */
public interface EmbeddedViewFocusOwner {

   FocusRect getEmbeddedViewFocusRect();
}
