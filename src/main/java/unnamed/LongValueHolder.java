/*
 * Builds Compose's text selection registrar from a starting id by passing that id to the restore
 * method of the registrar's Saver.
 */
package unnamed;

import androidx.compose.foundation.text.selection.SelectionRegistrar;
import androidx.compose.foundation.text.selection.SelectionRegistrarImpl;

/**
 * Compose's selection registrar (SelectionRegistrarImpl, what SelectionContainer remembers), whose
 * selectable ids start at the given value (1 for a new one). Compose keeps that constructor
 * private, so real is built as Compose restores a saved registrar: through its Saver.
 */
public final class LongValueHolder {
    public final SelectionRegistrar real;

    public LongValueHolder(long firstId) {
        // The cast relies on restore returning a SelectionRegistrar when it is given a Long.
        this.real = (SelectionRegistrar) SelectionRegistrarImpl.Companion.getSaver().restore(firstId);
    }
}
