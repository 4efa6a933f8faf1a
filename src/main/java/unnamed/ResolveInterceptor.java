package unnamed;

import androidx.compose.ui.text.font.PlatformResolveInterceptor;

/**
 * Compose's PlatformResolveInterceptor under the name the font copies use; the defaults of the real
 * interface (no change to family, weight, style or synthesis) stay in force.
 */
public interface ResolveInterceptor extends PlatformResolveInterceptor {
}
