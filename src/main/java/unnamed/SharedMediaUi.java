/*
 * Hands Java callers on to Kotlin screen composables. The values are read once at class load, Java
 * callbacks become Kotlin functions that return Unit, modifiers are unwrapped, and each call into
 * the screen functions sits between composer.flush and composer.sync.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import androidx.compose.runtime.ProvidableCompositionLocal;

/**
 * The parts of ScreenComposables.kt that the media screens use, under their names: localController
 * is LocalRetryPolicy, likedColor redColor, accentBrush shimmerBrush; showActionButton is
 * renderPillButton, showConfirmDialog renderOptionsSheet, showPlaylistArtwork renderThumbnail (through MediaRowsHandOn, as its size is a Dp).
 * The default masks are Kotlin's for those functions; 0 as the change mask lets Compose compare
 * every argument.
 */
public final class SharedMediaUi {
    public static final ProvidableCompositionLocal localController = ScreenComposablesKt.getLocalRetryPolicy();
    public static final long likedColor = ScreenComposablesKt.getRedColor();
    public static final androidx.compose.ui.graphics.Brush accentBrush = ScreenComposablesKt.getShimmerBrush();

    private SharedMediaUi() {
    }

    public static void showActionButton(String text, boolean selected, androidx.compose.ui.Modifier modifier, boolean loading, Callback onClick,
            Composer composer, int changed, int defaults) {
        composer.flush();
        // A null modifier is passed on as null rather than through ViewModelRef.real, and the
        // defaults mask decides whether Kotlin's default takes its place.
        ScreenComposablesKt.renderPillButton(text, selected, modifier == null ? null : ViewModelRef.real(modifier), loading, () -> {
            onClick.invoke();
            return kotlin.Unit.INSTANCE;
        }, composer.real, 0, defaults);
        composer.sync();
    }

    /** The form sheet: fields may be FieldSpecs, which become the sheet's FormFields; onSubmit gets the fields' texts. */
    public static void showConfirmDialog(String title, String subtitle, List fields, String confirmLabel, boolean destructive, LoaderCorLambda onSubmit,
            Callback onDismiss, Composer composer, int changed, int defaults) {
        // The fields are converted before the composer is flushed, and they keep their order. An
        // empty list gives a sheet with no fields, and an entry that is neither a FieldSpec nor a
        // FormField fails the cast.
        List<FormField> formFields = new ArrayList<>(fields.size());
        for (Object field : fields) {
            formFields.add(field instanceof FieldSpec ? ((FieldSpec) field).toFormField() : (FormField) field);
        }
        composer.flush();
        ScreenComposablesKt.renderOptionsSheet(title, subtitle, formFields, confirmLabel, destructive, (kotlin.jvm.functions.Function2) onSubmit,
                () -> {
                    onDismiss.invoke();
                    return kotlin.Unit.INSTANCE;
                }, composer.real, 0, defaults);
        composer.sync();
    }

    public static void showPlaylistArtwork(Object playlist, float size, Composer composer, int changed) {
        composer.flush();
        // playlist must be a PageRequest or the cast throws; size is a dp value passed on
        // unchanged.
        MediaRowsHandOn.playlistArtwork((PageRequest) playlist, size, composer.real, 0);
        composer.sync();
    }
}
