package unnamed;

/**
 * The type the Java composables give Compose's Composer.Empty (the value of a slot that holds
 * nothing yet); the one instance is ComposerSentinels.a, as Composer.rememberedValue() returns it.
 */
public interface EmptyMarker {
}
