/*
 * Composable block holding an item model, tag, flag, provider and changed bits. Kind 0 calls
 * PaddingUtil.drawItem and any other kind calls ComposeSurface.drawChip. Both get the same stored
 * arguments and the composer passed to invoke.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeBlock implements Function2 {
    public final int kind;
    public final ItemModel owner;
    public final String tag;
    public final boolean flag;
    public final Provider callback;
    public final int changedBits;

    /**
     * Takes the changed bits before kind, the opposite of the field order.
     */
    public ComposeBlock(ItemModel itemModel, String str, boolean z, Provider callback, int i, int i2) {
        this.kind = i2;
        this.owner = itemModel;
        this.tag = str;
        this.flag = z;
        this.callback = callback;
        this.changedBits = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Both branches set the low bit of the stored changed bits before spreading them.
                // The Integer argument is only unboxed or null-checked.
                int spreadBits = ComposeHelpers.spreadBits(this.changedBits | 1);
                PaddingUtil.drawItem(this.owner, this.tag, this.flag, this.callback, composer, spreadBits);
                return unit;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                int spreadBits2 = ComposeHelpers.spreadBits(this.changedBits | 1);
                ComposeSurface.drawChip(this.owner, this.tag, this.flag, this.callback, composer2, spreadBits2);
                return unit;
        }
    }
}
