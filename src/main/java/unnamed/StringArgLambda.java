/*
 * invoke unboxes the composer and the flags passed by the caller, then runs the block chosen by
 * kind; every branch returns Unit. The two-argument constructor sets changed to 0, which only
 * kinds 16, 22 and 23 read.
 */
package unnamed;

/**
 * Composable blocks of ComposeHelpers that capture one string, by kind: 15 shows the value of
 * showLabelWithValue as plain text (inside its selection container); 16 restarts
 * showLabelWithValue; 22 and 23 restart showLabel (from its early return and its end).
 */
public final class StringArgLambda implements BiCallback {
    public final String text;
    public final int changed;
    public final int kind;

    public StringArgLambda(String text, int kind) {
        this(text, 0, kind);
    }

    public StringArgLambda(String text, int changed, int kind) {
        this.text = text;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = Composer.of(composerArg);
        // flags must be a boxed Integer; anything else throws here.
        int flags = (Integer) flagsArg;
        switch (kind) {
            case 15:
                if (composer.S(flags & 1, (flags & 3) != 2)) {
                    // Every Text parameter but the text keeps its default (the ambient style).
                    TextComposable.b(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 0x3fffe);
                } else {
                    composer.V();
                }
                break;
            case 16:
                // Bit 0 is set on the captured changed flags before spreadBits, and the function
                // runs again with the same text.
                ComposeHelpers.showLabelWithValue(text, composer, ComposeHelpers.spreadBits(changed | 1));
                break;
            case 22:
            case 23:
                ComposeHelpers.showLabel(text, composer, ComposeHelpers.spreadBits(changed | 1));
                break;
            default:
                // An unknown kind fails only when invoked, not at construction.
                throw new IllegalStateException("StringArgLambda kind " + kind);
        }
        return kotlin.Unit.INSTANCE;
    }
}
