/*
 * Extends the platform Dialog only to carry the composition it shows, fixed at construction for
 * whoever disposes it.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;

import androidx.compose.runtime.Composition;

/** A dialog window showing composed content; the composition is disposed with it. */
public final class PopupDialog extends Dialog {
    public final Composition content;

    public PopupDialog(Context context, Composition content) {
        super(context);
        this.content = content;
    }
}
