/*
 * Adds no behaviour to Composer. Its package-private constructor means only code in this package,
 * UiComposer among it, makes instances.
 */
package unnamed;

/**
 * The Composer wrapper under the name the home screen's composables take it (Compose's
 * ComposerImpl). Every wrapper Composer.of makes is a UiComposer, which extends this, so a
 * composer handed to the home screen is always one.
 */
public class Composer$Impl extends Composer {
    Composer$Impl(androidx.compose.runtime.Composer real) {
        super(real);
    }
}
