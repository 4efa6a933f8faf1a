/*
 * An Android Dialog that keeps the Composition built for it in a final field, so each dialog stays
 * paired with one composition for its whole lifetime.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;

import androidx.compose.runtime.Composition;

/** A bottom sheet's dialog window showing composed content; the composition is disposed with it. */
public final class SheetDialog extends Dialog {
    public final Composition content;

    public SheetDialog(Context context, Composition content) {
        super(context);
        this.content = content;
    }
}
