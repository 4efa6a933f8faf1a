/*
 * Builds Compose padding modifiers and PaddingValues from dp values, resolving Kotlin's
 * default-argument masks by hand, so each set mask bit turns its side into 0 dp. F, G, H, J and j
 * do the work; the named methods only forward to them, and paddingAll and the five-side padding
 * wrap the result as a UiModifier. It also builds command channels with a default overflow policy,
 * and draws a choice row with a radio button.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;

import kotlinx.coroutines.channels.BufferOverflow;

public final class PaddingUtil {
    private PaddingUtil() {
    }

    /**
     * A channel of the given capacity. The mask says which of Channel()'s optional arguments were left out,
     * as Kotlin passes it: bit 2 set means the overflow policy is the default, SUSPEND.
     */
    public static CommandSource createChannel(int capacity, int mask, BufferOverflow overflow) {
        // Either the 2 bit or a null policy picks SUSPEND, so createChannel(8, 2,
        // BufferOverflow.DROP_OLDEST) still suspends; a policy is kept only when the 2 bit is
        // clear and it is non-null.
        if ((mask & 2) != 0 || overflow == null) {
            overflow = BufferOverflow.SUSPEND;
        }
        return new CommandSource(capacity, overflow);
    }

    /** createChannel under the name SharedFlowDefaults and ChannelFlowOperator call. */
    public static CommandSource channel(int capacity, int mask, BufferOverflow overflow) {
        // Only the name differs; mask and overflow reach createChannel as given.
        return createChannel(capacity, mask, overflow);
    }

    /** Modifier.padding(all) in dp. */
    public static ViewModelRef F(androidx.compose.ui.Modifier modifier, float all) {
        return ViewModelRef.of(ComposeThin.paddingAll(modifier, all));
    }

    /** Modifier.padding(horizontal, vertical) in dp. */
    public static ViewModelRef G(androidx.compose.ui.Modifier modifier, float horizontal, float vertical) {
        return ViewModelRef.of(ComposeThin.paddingSymmetric(modifier, horizontal, vertical));
    }

    /** Modifier.padding(horizontal, vertical) with Kotlin's default mask (bit 0 horizontal, bit 1 vertical: 0 dp). */
    public static ViewModelRef H(androidx.compose.ui.Modifier modifier, float horizontal, float vertical, int mask) {
        // A set bit zeroes its side whatever value was passed: H(m, 16, 8, 1) calls G(m, 0, 8),
        // and mask 3 gives no padding at all.
        return G(modifier, (mask & 1) != 0 ? 0.0F : horizontal, (mask & 2) != 0 ? 0.0F : vertical);
    }

    /** Modifier.padding(start, top, end, bottom) with Kotlin's default mask (bits 0-3 in that order: 0 dp). */
    public static ViewModelRef J(androidx.compose.ui.Modifier modifier, float start, float top, float end, float bottom, int mask) {
        // Bits map start 1, top 2, end 4, bottom 8: mask 10 zeroes top and bottom, so J(m, 4, 8,
        // 12, 16, 10) pads 4 at the start and 12 at the end only.
        return ViewModelRef.of(ComposeThin.paddingEdges(modifier, (mask & 1) != 0 ? 0.0F : start, (mask & 2) != 0 ? 0.0F : top,
                (mask & 4) != 0 ? 0.0F : end, (mask & 8) != 0 ? 0.0F : bottom));
    }

    /**
     * PaddingValues(start, top, end, bottom) with Kotlin's default mask given first: a set bit (1
     * start, 2 top, 4 end, 8 bottom) leaves that side at 0 dp, the others take the value given.
     */
    public static PaddingValues j(int mask, float value) {
        // One value serves every side not masked: j(5, 8) gives start 0, top 8, end 0, bottom 8,
        // and j(0, 8) pads 8 all round.
        return ComposeHandOn.paddingValues((mask & 1) != 0 ? 0.0F : value, (mask & 2) != 0 ? 0.0F : value,
                (mask & 4) != 0 ? 0.0F : value, (mask & 8) != 0 ? 0.0F : value);
    }

    /** The shape Modifier.background takes by default (RectangleShape), as the screens pass it. */
    public static final androidx.compose.ui.graphics.Shape cornerShape = androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape();

    /** F() under the name other screens call it. */
    public static ViewModelRef padding(androidx.compose.ui.Modifier modifier, float all) {
        return F(modifier, all);
    }

    /** G() under the name other screens call it. */
    public static ViewModelRef paddingSymmetric(androidx.compose.ui.Modifier modifier, float horizontal, float vertical) {
        return G(modifier, horizontal, vertical);
    }

    /** H() under the name other screens call it. */
    public static ViewModelRef paddingSymmetricDefault(androidx.compose.ui.Modifier modifier, float horizontal, float vertical, int mask) {
        return H(modifier, horizontal, vertical, mask);
    }

    /** J() under the name other screens call it. */
    public static ViewModelRef paddingEdgesDefault(androidx.compose.ui.Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return J(modifier, start, top, end, bottom, mask);
    }

    // The same paddings under the names the media screens call them.

    /** RectangleShape, the shape of a plain background. */
    public static final ShapeValue rectangleShape = new ShapeValue(androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape());

    public static UiModifier paddingAll(androidx.compose.ui.Modifier modifier, float all) {
        // Same padding as padding(modifier, all), but wrapped as a UiModifier for the media
        // screens.
        return UiModifier.of(F(modifier, all));
    }

    /** J() under the name the home screen calls it. */
    public static UiModifier padding(androidx.compose.ui.Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return UiModifier.of(J(modifier, start, top, end, bottom, mask));
    }

    /**
     * Same as paddingSymmetricDefault: both hand the mask to H untouched.
     */
    public static ViewModelRef paddingSymmetricDefaults(androidx.compose.ui.Modifier modifier, float horizontal, float vertical, int mask) {
        return H(modifier, horizontal, vertical, mask);
    }

    public static ViewModelRef paddingEach(androidx.compose.ui.Modifier modifier, float start, float top, float end, float bottom) {
        // Mask 0 leaves every side at the value given, so no default applies.
        return J(modifier, start, top, end, bottom, 0);
    }

    public static ViewModelRef paddingEachDefaults(androidx.compose.ui.Modifier modifier, float start, float top, float end, float bottom, int mask) {
        // Same as paddingEdgesDefault; the mask reaches J unchanged.
        return J(modifier, start, top, end, bottom, mask);
    }

    /** The playlist import screen's list items above and below its rows. */
    public static final IconComposable descriptionItem = PlaylistImportRows.importDescriptionItem;
    /**
     * Both items are taken from PlaylistImportRows when this class is initialized, and those
     * references are kept.
     */
    public static final IconComposable hintItem = PlaylistImportRows.importHintItem;

    /** A list's content padding: PaddingValues with the default mask first (j). */
    public static ContentPadding contentPadding(int mask, float value) {
        // Wraps j's PaddingValues once; mask and value follow j's rules.
        return new ContentPadding(j(mask, value));
    }

    /** drawItem(item, label, selected, onClick): a row with a radio button that picks the item (LambdaHandOn.choiceRow). */
    public static void drawItem(ItemModel item, String label, boolean selected, Provider onClick, Composer composer, int changed) {
        // The row is drawn through composer.real between a flush and a sync of this composer, with
        // 0 as choiceRow's changed flags.
        composer.flush();
        // The lambda runs onClick and then returns Unit.INSTANCE, the shape a Kotlin () -> Unit
        // needs.
        LambdaHandOn.choiceRow(label, selected, () -> {
            onClick.invoke();
            return kotlin.Unit.INSTANCE;
        }, composer.real, 0);
        composer.sync();
    }
}
