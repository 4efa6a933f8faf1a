/*
 * Gives a lazy list the content type of a row, taken from the kind fixed at construction.
 */
package unnamed;

import java.util.List;

/** The content type of a profile page's rows (MultiLambda kind 14), by kind: 6 its playlists, 7 the profiles it follows. */
public final class KeyedItemProvider implements kotlin.jvm.functions.Function1<Object, Object> {
    private final int kind;

    public KeyedItemProvider(int kind, List items) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object index) {
        // The index is not read, so every row of a kind gets the same type. A kind other than 6 or
        // 7 throws on the first call.
        switch (kind) {
            case 6:
                return "playlist";
            case 7:
                return "profile";
            default:
                throw new IllegalStateException("no content type " + kind);
        }
    }
}
