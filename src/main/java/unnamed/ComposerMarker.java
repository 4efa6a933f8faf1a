package unnamed;

/**
 * Compose's Composer under its short name, as restart blocks cast the composer they are handed:
 * every wrapper Composer.of makes (a UiComposer) is one.
 */
public interface ComposerMarker {
}
