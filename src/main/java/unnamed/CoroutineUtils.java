/*
 * Gathers helpers: a crop scale, setting readers over AppSettings.state, error categorising,
 * context combining, and two composables that hand on to Kotlin. An instance only carries the
 * TransitionValues it was built with.
 */
package unnamed;

import android.transition.TransitionValues;

import androidx.compose.ui.layout.ContentScale;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.flow.StateFlow;

public class CoroutineUtils {
    /** ContentScale.Crop: the image fills its box and what overflows is cut off. */
    public static final ContentScale f = ContentScale.Companion.getCrop();

    /** The transition values a session built on this class (ChildSession) was started with. */
    public final TransitionValues transitionValues;

    public CoroutineUtils(TransitionValues transitionValues) {
        this.transitionValues = transitionValues;
    }

    /** The current value of a setting as a flow that follows its changes. */
    public static FlowValue u(AppSettings settings, SettingKey key) {
        // Wraps in FlowValue the same StateFlow that readBlocking returns.
        return new FlowValue(settings.state(key));
    }

    /** The live state of a setting, whose value is read at once (no waiting on a load). */
    public static <T> StateFlow<T> readBlocking(AppSettings settings, SettingKey<T> key) {
        // Returns settings.state directly, so its value is readable at once with no suspension.
        return settings.state(key);
    }

    /**
     * The category of an error for reporting: the short name of the first error in the cause chain
     * that has one (an I/O failure is "network"), and the code of the first app error in the chain.
     * Null when the chain has neither. The chain is walked at most 100 deep, against cyclic causes.
     */
    /** A row of config's icon and text; a tap runs onClick (ComposeLambdaBlock kind 12). */
    public static void runWith(ItemConfig config, String text, Action onClick, Composer composer, int changed) {
        // The caller's changed is not passed on; ConfigRow gets 0.
        composer.flush();
        HomeBlocksKt.ConfigRow(config, text, onClick, composer.real, 0);
        composer.sync();
    }

    public static ErrorCategory categoryOf(Throwable throwable) {
        String name = null;
        String code = null;
        Throwable t = throwable;
        // Throwable.getCause already returns null for an error that is its own cause. The depth
        // cap covers longer cycles, so at most 100 errors are examined.
        for (int depth = 0; t != null && depth < 100; depth++, t = t.getCause()) {
            // code stays null until a TechnicalException with a non-null code is seen, so a null
            // code on an outer one lets a deeper one fill it.
            if (code == null && t instanceof projectcommon.error.TechnicalException) {
                code = ((projectcommon.error.TechnicalException) t).code;
            }
            String shortName = ErrorCodes.of(t);
            // ErrorCodes falls back to the class name for errors it has no code for.
            if (name == null && !shortName.equals(t.getClass().getSimpleName())) {
                name = shortName;
            }
        }
        // With neither found the result is null, not an empty category.
        return name == null && code == null ? null : new ErrorCategory(name, code);
    }

    public static CoroutineContext combine(CoroutineContext first, CoroutineContext second) {
        // Elements of second replace those of first with the same key, so Dispatchers.Main
        // combined with Dispatchers.IO runs on IO.
        return first.plus(second);
    }

    /**
     * render(enabled, modifier, colors, shape, label, content): content under its label, clipped to
     * the shape and dimmed while disabled (LambdaHandOn.labelledBox). colors are ContentScale's
     * (Colors), which a box of content does not use.
     */
    public static void render(boolean enabled, ViewModelRef modifier, Colors colors, androidx.compose.ui.graphics.Shape shape, String label,
            ComposableLambda content, Composer composer, int changed) {
        composer.flush();
        // A null modifier becomes the empty Modifier; any other gives its real one.
        LambdaHandOn.labelledBox(enabled, modifier == null ? androidx.compose.ui.Modifier.Companion : ViewModelRef.real(modifier), shape, label,
                ComposeBridge.content0(content), composer.real, 0);
        composer.sync();
    }
}
