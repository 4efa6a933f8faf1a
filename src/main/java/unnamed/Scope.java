/*
 * Its three fields are public and non-final, so a holder can swap the mapper, registry or value
 * after construction; only canBeSaved has logic.
 */
package unnamed;

import androidx.compose.runtime.saveable.SaverScope;

/**
 * What rememberSaveable keeps for one value (Compose's SaveableHolder): the saver, the registry
 * it saves into and the current value. It is also the SaverScope a saver is called in, so a
 * value counts as saveable when the registry takes it (any value when there is no registry).
 */
public final class Scope implements SaverScope {
    public ScopeMapper mapper;
    public SaveableRegistry registry;
    public Object value;

    public Scope(ScopeMapper mapper, SaveableRegistry registry, Object value) {
        this.mapper = mapper;
        this.registry = registry;
        this.value = value;
    }

    @Override
    public boolean canBeSaved(Object value) {
        // With registry null, even a value no Bundle could hold counts as saveable; otherwise the
        // registry alone decides.
        return registry == null || registry.canBeSaved(value);
    }
}
