/*
 * A one-value enum that names the default effects speed of a motion spec.
 */
package unnamed;

/** The speed of a theme motion spec for effects (alpha, colour) that ComposeUtils.resolveEffects resolves. */
public enum EffectsType {
    DefaultEffects
}
