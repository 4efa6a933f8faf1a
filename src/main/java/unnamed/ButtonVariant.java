/*
 * Two fixed instances, PRIMARY and SECONDARY, wrap Compose's Bold and Normal font weights; the
 * private constructor keeps them the only instances.
 */
package unnamed;

/** The weight of a label as picked (PRIMARY, bold) or not (SECONDARY, normal); ComposeLambdaBlock kind 26. */
public final class ButtonVariant extends FontWeight {
    public static final ButtonVariant PRIMARY = new ButtonVariant(androidx.compose.ui.text.font.FontWeight.Companion.getBold());
    public static final ButtonVariant SECONDARY = new ButtonVariant(androidx.compose.ui.text.font.FontWeight.Companion.getNormal());

    private ButtonVariant(androidx.compose.ui.text.font.FontWeight real) {
        super(real);
    }
}
