/*
 * Immutable four-part key. key and store are compared with equals, while mode and policy are
 * compared by identity, so two distinct but equal mode or policy instances make two keys unequal.
 */
package unnamed;

public final class ConfigKey {
    public final LanguageQualifier key;
    public final RegionQualifier store;
    public final Mode mode;
    public final Policy policy;

    public ConfigKey(LanguageQualifier key, RegionQualifier store, Mode mode, Policy policy) {
        this.key = key;
        this.store = store;
        this.mode = mode;
        this.policy = policy;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ConfigKey configKey = (ConfigKey) obj;
        return this.key.equals(configKey.key) && this.store.equals(configKey.store) && this.mode == configKey.mode && this.policy == configKey.policy;
    }

    @Override
    public final int hashCode() {
        // key.value's hash times 31 seeds HashUtils.mixHash together with store.value. The mode
        // hash is then added, the sum is multiplied by 31, and the policy hash is added last.
        return this.policy.hashCode() + (this.mode.hashCode() + HashUtils.mixHash(this.store.value, this.key.value.hashCode() * 31, 31)) * 31;
    }
}
