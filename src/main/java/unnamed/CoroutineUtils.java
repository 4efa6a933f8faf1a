package unnamed;

import androidx.compose.ui.layout.ContentScale;

import kotlin.coroutines.CoroutineContext;

public final class CoroutineUtils {
    /** ContentScale.Crop: the image fills its box and what overflows is cut off. */
    public static final ContentScale f = ContentScale.Companion.getCrop();

    private CoroutineUtils() {
    }

    /** The current value of a setting as a flow that follows its changes. */
    public static FlowValue u(AppSettings settings, SettingKey key) {
        return new FlowValue(settings.state(key));
    }

    public static CoroutineContext combine(CoroutineContext first, CoroutineContext second) {
        return first.plus(second);
    }
}
