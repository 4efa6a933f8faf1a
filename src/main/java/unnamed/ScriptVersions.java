/*
 * Groups the engine and player script versions, each paired with its fallback; all four are typed
 * Object and fixed at construction.
 */
package unnamed;

/** The engine and player script versions: each a live state, and the value used while it holds null. */
public final class ScriptVersions {
    public final Object engineVersion;
    public final Object defaultEngineVersion;
    public final Object playerVersion;
    public final Object defaultPlayerVersion;

    public ScriptVersions(Object engineVersion, Object defaultEngineVersion, Object playerVersion, Object defaultPlayerVersion) {
        this.engineVersion = engineVersion;
        this.defaultEngineVersion = defaultEngineVersion;
        this.playerVersion = playerVersion;
        this.defaultPlayerVersion = defaultPlayerVersion;
    }
}
