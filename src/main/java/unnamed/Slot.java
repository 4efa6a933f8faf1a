package unnamed;

import androidx.compose.foundation.layout.Arrangement;

import kotlin.jvm.functions.Function2;

/**
 * Arrangement.spacedBy as Compose builds it (Arrangement.SpacedAligned): space in dp between the
 * children and, when given, an alignment function of (remaining space, layout direction) that
 * places the group. real is the arrangement Compose takes.
 */
public class Slot {
    public final Arrangement.Horizontal real;
    /** A waiter completed once when the slot's owner is done with it (DispatchFunction kind 10). */
    public Deferred deferred;

    public Slot(float space, boolean rtlMirror, Object alignment) {
        // Compose's spacedBy always mirrors for right-to-left layouts, as the callers ask.
        this.real = ComposeThin.spacedBy(space, (Function2) alignment);
    }
}
