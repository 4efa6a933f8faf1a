/*
 * Captures the arguments of one ShowIconLabel call so Compose can run it again when its scope is
 * invalidated; invoke wraps whatever composer it gets through Composer.of and ignores its flags
 * argument.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

/** Restarts ComposeMediaUiKt.ShowIconLabel (a round icon button) with its arguments. */
public final class IconLabelAction implements BiCallback {
    private final Painter icon;
    private final String label;
    private final boolean selected;
    private final boolean enabled;
    private final ResourceProvider onClick;
    private final int changed;
    private final int defaults;

    public IconLabelAction(Painter icon, String label, boolean selected, boolean enabled, ResourceProvider onClick, int changed, int defaults) {
        this.icon = icon;
        this.label = label;
        this.selected = selected;
        this.enabled = enabled;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        // Bit 0 set on the stored changed flags marks the rerun as forced, so the body runs even
        // when no argument changed; the default mask is passed on as captured.
        ComposeMediaUiKt.ShowIconLabel(icon, label, selected, enabled, onClick, Composer.of(composer),
                RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return kotlin.Unit.INSTANCE;
    }
}
