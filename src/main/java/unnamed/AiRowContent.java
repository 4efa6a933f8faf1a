/*
 * Draws the row at the given index as a choice row, marked chosen when the item equals
 * state.selected. Clicking the row stores that item in the same state, so every row of the list
 * reads and writes one shared selection.
 */
package unnamed;

import java.util.List;

/** The rows of a list of choices (MultiLambda kind 13, kind 1 here): each shows its item and picks it in the state. */
public final class AiRowContent implements kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> {
    private final List items;
    private final AiState state;
    private final int kind;

    public AiRowContent(List items, AiState state, int kind) {
        this.items = items;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object index, Object composer, Object changed) {
        if (kind != 1) {
            throw new IllegalStateException("no choice row " + kind);
        }
        Object item = items.get((Integer) index);
        Composer wrapper = (Composer) composer;
        // The real composer is handed to choiceRow only between flush and sync, keeping the
        // wrapper and the real composer in step around the call.
        wrapper.flush();
        // Matching uses equals, so two equal items in the list would both show as chosen. The
        // label is the item's String.valueOf text.
        LambdaHandOn.choiceRow(String.valueOf(item), item.equals(state.selected.getValue()), () -> {
            state.selected.setValue(item);
            return kotlin.Unit.INSTANCE;
        }, wrapper.real, 0);
        wrapper.sync();
        return kotlin.Unit.INSTANCE;
    }
}
